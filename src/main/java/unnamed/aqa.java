/*
 * Counts down its one-count latch on success, on b and on failure alike. The first of these calls
 * frees any waiting threads, and later calls have no effect.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class aqa implements bqa {
    public final CountDownLatch a;

    @Override
    public final void onSuccess(Object obj) {
        this.a.countDown();
    }

    @Override
    public final void b() {
        this.a.countDown();
    }

    @Override
    public final void c(Exception exc) {
        this.a.countDown();
    }

    public aqa(vqa task) {
        this.a = new CountDownLatch(1);
    }
}
