/*
 * Hands a finished Task2 to a CompletionListener on the given executor, unless the task field is
 * null. lock guards the read of that field.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionListener2<TResult> implements TaskCallback<TResult> {

  public final Executor executor;
  public final Object lock = new Object();
  public CompletionListener<TResult> task;

  public TaskCompletionListener2(Executor executor, CompletionListener<TResult> onCompleteListener) {
    this.executor = executor;
    this.task = onCompleteListener;
  }

  @Override
  public final void onComplete(Task2<TResult> completeTask) {
    synchronized (lock) {
      if (task == null) {
        return;
      }
    }
    // The listener is not called here. CompletionRunnable receives this object and the task, and
    // runs later on the executor.
    executor.execute(new CompletionRunnable<TResult>(this, completeTask));
  }
}
