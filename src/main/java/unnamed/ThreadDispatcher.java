/*
 * Keeps one thread, passed to tpc.f on construction, and returns it from L0.
 */
package unnamed;

public final class ThreadDispatcher extends kld {
    public final Thread thread;

    public ThreadDispatcher(Thread thread) {
        tpc.f(thread, "thread");
        this.thread = thread;
    }

    @Override
    public Thread L0() {
        return this.thread;
    }
}
