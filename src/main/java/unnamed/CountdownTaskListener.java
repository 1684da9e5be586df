package unnamed;

import java.util.concurrent.CountDownLatch;

public class CountdownTaskListener implements ResultCallback {

  public final LoggerProvider parent;

  public final int count;

  public final CountDownLatch latch;

  /**
   * @param parent task whose callback gets notified
   * @param count number of successful results to wait for
   */
  public CountdownTaskListener(LoggerProvider parent, int count) {
    this.parent = parent;
    this.count = count;
    this.latch = new CountDownLatch(count);
  }

  @Override
  public void onSuccess(Object result) {
    latch.countDown();
    if (latch.getCount() == 0) {
      parent.completed.set(true);
      parent.callback.onSuccess(parent);
    }
  }

  @Override
  public void onFailure(Exception e) {
    parent.callback.onFailure(e);
  }
}
