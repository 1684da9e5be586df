/*
 * Runnable whose run does nothing, for callers that require a task.
 */
package unnamed;

public class NoOpRunnable2 implements Runnable {

    @Override
    public void run() {
        // do nothing
    }
}
