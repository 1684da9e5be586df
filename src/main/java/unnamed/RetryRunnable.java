/*
 * Runnable that, when run, passes state 3 to the retry task's target through notifyState.
 */
package unnamed;

public class RetryRunnable implements Runnable {
    public final RetryTask task;

    public RetryRunnable(RetryTask retryTask) {
        this.task = retryTask;
    }

    @Override
    public void run() {
        this.task.target.notifyState(3);
    }
}
