/*
 * Base runnable that sets the current thread to background priority and then runs the subclass
 * task, every time it is run.
 */
package unnamed;

public abstract class PriorityRunnable3 implements Runnable {
    public abstract void runTask();

    @Override
    public final void run() {
        // 10 is the background thread priority
        android.os.Process.setThreadPriority(10);
        this.runTask();
    }
}
