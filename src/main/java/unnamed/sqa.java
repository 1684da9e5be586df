/*
 * Queues listeners and drains them on each call to a, passing each one the task; a polled listener
 * is removed, so each runs once.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class sqa<TResult> {
    public final Object a = new Object();
    public Queue<rqa<TResult>> b;
    public boolean c;

    public final void a(xpa<TResult> task) {
        rqa<TResult> listener;
        synchronized (this.a) {
            if (this.b == null || this.c) {
                return;
            }
            // The flag c lets only one caller drain at a time. A call made while draining returns
            // at once, and listeners added meanwhile are picked up by the loop already running.
            this.c = true;
        }

        while (true) {
            synchronized (this.a) {
                listener = this.b.poll();
                if (listener == null) {
                    this.c = false;
                    return;
                }
            }
            listener.a(task);
        }
    }

    public final void b(rqa<TResult> listener) {
        synchronized (this.a) {
            if (this.b == null) {
                this.b = new ArrayDeque<>();
            }
            this.b.add(listener);
        }
    }
}
