/*
 * Both add and poll work on the segment held in _cur$internal. When that segment reports closed or
 * full, they install cur.grow() by compare-and-set and retry on whichever segment is then current.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lock-free queue backed by a chain of segments; a full or closed segment is replaced by its successor.
 */
@SuppressWarnings("unchecked")
public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class,
            "_cur$internal");
    public volatile Object _cur$internal;

    public final E poll() {
        while (true) {
            Segment cur = (Segment) _cur$internal;
            Object result;
            while (true) {
                long state = cur._state$internal;
                result = null;
                // segment is closed
                if ((0x1000000000000000L & state) != 0L) {
                    result = Segment.CLOSED;
                    break;
                }
                Segment.Companion companion = Segment.Companion;
                // Head is state bits 0 to 29 and tail is bits 30 to 59; both are masked with
                // cur.mask before they are compared.
                int head = (int) ((0x3fffffffL & state) >> 0);
                int mask = cur.mask;
                // head equals tail: the segment is empty
                if (((int) ((0xfffffffc0000000L & state) >> 30) & mask) == (head & mask)) {
                    break;
                }
                Object element = cur.array.get(mask & head);
                // A null slot is retried when several consumers may share the segment. In a
                // single-consumer segment, a null slot, like a Placeholder, ends the poll with
                // null.
                if (element == null) {
                    if (!cur.singleConsumer) {
                        continue;
                    }
                } else if (!(element instanceof Segment.Placeholder)) {
                    // Head wraps within 30 bits; for example, 0x3fffffff plus one becomes 0.
                    int newHead = head + 1 & 0x3fffffff;
                    // If this CAS fails, a multi-consumer segment retries from a fresh state. A
                    // single-consumer segment instead hands off to removeSlowPath repeatedly until
                    // it returns null.
                    if (!Segment.stateUpdater.compareAndSet(cur, state, companion.updateHead(state, newHead))) {
                        if (!cur.singleConsumer) {
                            continue;
                        }
                        Segment next = cur;
                        do {
                            next = Segment.removeSlowPath(next, head, newHead);
                        } while (next != null);
                    } else {
                        cur.array.set(cur.mask & head, null);
                    }
                    result = element;
                }
                break;
            }
            if (result != Segment.CLOSED) {
                return (E) result;
            }
            // This CAS fails when another thread has already swapped segments; the outer loop
            // rereads _cur$internal in either case.
            updater.compareAndSet(this, cur, cur.grow());
        }
    }

    public LockFreeQueue(boolean singleConsumer) {
        _cur$internal = new Segment<>(8, singleConsumer);
    }

    public final boolean add(E element) {
        Intrinsics.checkParameterIsNotNull(element, "element");
        while (true) {
            Segment cur = (Segment) _cur$internal;
            // Result 0 means the element was stored, 1 means replace the segment and retry, and 2
            // means the add is refused; any other code retries.
            int result = cur.tryAddLast(element);
            if (result == 0) {
                return true;
            }
            if (result != 1) {
                if (result != 2) {
                    continue;
                }
                return false;
            }
            updater.compareAndSet(this, cur, cur.grow());
        }
    }
}
