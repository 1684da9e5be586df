package unnamed;

import java.util.concurrent.Callable;

/** This class is used for conversions of {@link Runnable} to {@link Callable}. */
public class RunnableCallable implements Callable {
  public final Runnable runnable;

  public RunnableCallable(TaskSerializer taskSerializer, Runnable runnable) {
    this.runnable = runnable;
  }

  /**
   * Always returns null, since a Runnable has no result.
   */
  @Override
  public Object call() {
    runnable.run();
    return null;
  }
}
