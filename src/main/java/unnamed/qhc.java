/*
 * Passes an item on only when its key, computed by u, differs under the comparer v from the key of
 * the item before it. The subscribe hook r wraps the child in a or b and hands the wrapper to q;
 * both wrappers keep the previous key in w and use x to mark that one exists. In each, onNext
 * calls b and calls q.request(1L) when b returns false, so a dropped item is asked for again
 * instead of lowering demand, while poll filters the same way over items pulled from r. Keys A, A,
 * B, A pass the first, third and fourth items.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import java.io.IOException;

// Drops every item whose key matches the key of the item before it
public final class qhc<T, K> extends khc<T, T> {
    public final tfc<? super T, K> r;
    public final pfc<? super K, ? super K> s;

    public qhc(lec<T> source,
                       tfc<? super T, K> r, pfc<? super K, ? super K> s) {
        super(source);
        this.r = r;
        this.s = s;
    }

    @Override
    public void r(swd<? super T> child) {
        // A child implementing bgc gets wrapper a, whose b returns the child's own b result; any
        // other child gets b, which counts every forwarded item as accepted.
        if (child instanceof bgc) {
            q.q(new a<>((bgc<? super T>) child, r, s));
        } else {
            q.q(new b<>(child, r, s));
        }
    }

    public static final class a<T, K> extends flc<T, T> {
        public final tfc<? super T, K> u;
        public final pfc<? super K, ? super K> v;
        /**
         * Replaced on every item, dropped ones too, so each key is compared with its direct
         * predecessor: with a comparer treating keys within 1 as equal, keys 1, 2, 3 let only the
         * first item through.
         */
        public K w;
        /**
         * False until the first key is stored; the first item always passes without calling v.
         */
        public boolean x;

        public a(bgc<? super T> actual,
                                    tfc<? super T, K> u, pfc<? super K, ? super K> v) {
            super(actual);
            this.u = u;
            this.v = v;
        }

        @Override
        public boolean b(T item) {
            if (s) {
                return false;
            }
            // When t is nonzero the key check is skipped and the child's b decides; filtering then
            // happens in poll.
            if (t != 0) {
                return p.b(item);
            }
            K key;
            boolean same;
            try {
                key = u.apply(item);
                if (x) {
                    same = v.a(w, key);

                    w = key;

                    if (same) {
                        return false;
                    }
                } else {
                    x = true;
                    w = key;
                }
            } catch (Throwable ex) {
                // Returning true keeps onNext from calling q.request after the failure is passed
                // to a.
                a(ex);
                return true;
            }

            p.onNext(item);
            return true;
        }

        @Override
        public void onNext(T item) {
            if (!b(item)) {
                q.request(1L);
            }
        }

        @Override
        public T poll() throws ExpectedException, IOException {
            for (;;) {
                T item = r.poll();

                if (item == null) {
                    return null;
                }

                // Unlike b, exceptions thrown by u or v here are not caught and reach the caller
                // of poll.
                K key = u.apply(item);

                if (!x) {
                    x = true;
                    w = key;
                    return item;
                }

                boolean same = v.a(w, key);

                w = key;

                if (!same) {
                    return item;
                }

                // A dropped item asks for a replacement with q.request(1L) unless t is 1.
                if (t != 1) {
                    q.request(1L);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            return c(mode);
        }
    }

    public static final class b<T, K> extends glc<T, T> implements bgc<T> {
        public final tfc<? super T, K> u;
        public final pfc<? super K, ? super K> v;

        public K w;
        public boolean x;

        public b(swd<? super T> actual,
                                                 tfc<? super T, K> u, pfc<? super K, ? super K> v) {
            super(actual);
            this.u = u;
            this.v = v;
        }

        @Override
        public boolean b(T item) {
            if (s) {
                return false;
            }
            // Same key check as a.b; when t is nonzero the item is forwarded unchecked, and a
            // forwarded item always reports true because this child only has onNext.
            if (t == 0) {
                K key;
                boolean same;
                try {
                    key = u.apply(item);
                    if (x) {
                        same = v.a(w, key);
                        w = key;
                        if (same) {
                            return false;
                        }
                    } else {
                        x = true;
                        w = key;
                    }
                } catch (Throwable ex) {
                    a(ex);
                    return true;
                }
            }

            p.onNext(item);
            return true;
        }

        @Override
        public void onNext(T item) {
            if (!b(item)) {
                q.request(1L);
            }
        }

        @Override
        public T poll() throws ExpectedException, IOException {
            for (;;) {
                T item = r.poll();

                if (item == null) {
                    return null;
                }

                K key = u.apply(item);

                if (!x) {
                    x = true;
                    w = key;
                    return item;
                }

                boolean same = v.a(w, key);
                w = key;
                if (!same) {
                    return item;
                }

                // As in a.poll, a dropped item triggers q.request(1L) unless t is 1.
                if (t != 1) {
                    q.request(1L);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            return c(mode);
        }
    }
}
