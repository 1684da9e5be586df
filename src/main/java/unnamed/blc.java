/*
 * Wraps a task so that a scheduler can run it directly or through call(), and so that any thread
 * can dispose it. After construction, slots 0 and 1 change only through compare-and-set loops.
 * This lets the task's finish, the future attached through a(), and dispose() race in any order
 * without losing a cancel. Whichever of the task's finish or dispose() claims slot 0 first calls
 * the parent's c with this task.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slot 0 holds the parent container, slot 1 the future, slot 2 the running thread.
public final class blc extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, ffc {
    public final Runnable t;

    // Parent slot marker: removed from the parent by dispose().
    public static final Object p = new Object();

    // Future slot marker: cancelled without interrupting.
    public static final Object q = new Object();
    // Future slot marker: cancelled with interrupting.
    public static final Object r = new Object();
    // Marker: the task has finished.
    public static final Object s = new Object();

    public blc(Runnable task, xfc parent) {
        super(3);
        this.t = task;
        lazySet(0, parent);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        // Records the running thread so that dispose() can tell whether it is being called from
        // inside the task itself.
        lazySet(2, Thread.currentThread());
        try {
            t.run();
        } catch (Throwable e) {
            ulc.k2(e);
        } finally {
            lazySet(2, null);

            Object o = get(0);
            // This is skipped when dispose already claimed slot 0, so the parent's c is called at
            // most once.
            if (o != p && compareAndSet(0, o, s)) {
                if (o != null) {
                    ((xfc) o).c(this);
                }
            }

            for (;;) {
                o = get(1);
                // A cancel mark left by dispose is kept. Otherwise the slot is marked finished, so
                // a future attached later through a() is neither stored nor cancelled.
                if (o == q || o == r) {
                    break;
                }
                if (compareAndSet(1, o, s)) {
                    break;
                }
            }
        }
    }

    public void a(Future<?> future) {
        for (;;) {
            Object o = get(1);
            // A future attached after the task has finished is left alone. After a dispose, the
            // future is cancelled with the interrupt choice that dispose recorded.
            if (o == s) {
                break;
            }
            if (o == q) {
                future.cancel(false);
                break;
            }
            if (o == r) {
                future.cancel(true);
                break;
            }
            if (compareAndSet(1, o, future)) {
                break;
            }
        }
    }

    @Override
    public void dispose() {
        Object o;

        for (;;) {
            o = get(1);
            if (o == s || o == q || o == r) {
                break;
            }

            // A dispose from the task's own thread marks q, so that thread is not interrupted. A
            // dispose from any other thread marks r and cancels with interruption.
            boolean mustInterrupt = get(2) != Thread.currentThread();
            Object mark = mustInterrupt ? r : q;

            if (compareAndSet(1, o, mark)) {
                if (o != null) {
                    ((Future<?>) o).cancel(mustInterrupt);
                }
                break;
            }
        }

        for (;;) {
            o = get(0);
            if (o == s || o == p || o == null) {
                return;
            }
            if (compareAndSet(0, o, p)) {
                ((xfc) o).c(this);
                break;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        Object o = get(0);
        // Reports disposed once slot 0 holds either the dispose mark or the finished mark.
        return o == p || o == s;
    }
}
