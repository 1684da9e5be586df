/*
 * Runs execute after setting the current thread's priority to 10, Android's background level.
 */
package unnamed;

public abstract class PriorityRunnable2 implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        this.execute();
    }
}
