/*
 * Counts the shared latch down once when a task completes, letting a waiting thread continue; the
 * task itself is ignored.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CountDownCallback implements Continuation {
    public final CountDownLatch latch;

    public CountDownCallback(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final Object continueWith(Task2 task3) {
        this.latch.countDown();
        return null;
    }
}
