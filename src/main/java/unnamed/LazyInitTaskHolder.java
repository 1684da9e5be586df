/*
 * Holds one shared initialization task for a connection. The task is created lazily under lock on
 * the first getTask call, and again after it reports status -1. startTask submits a
 * StartTaskRunnable to DefaultOptions.executor and attaches success and error listeners to the
 * TaskSource it returns.
 */
package unnamed;

import android.content.Context;

public final class LazyInitTaskHolder {

  public final Object lock = new Object();
  public final Context appContext;
  public final String connectionId;
  public final ConfigStore settings;

  public TaskSource initTask;
  // 1 before the first start; set to 2 whenever a task is started.
  public int initState = 1;
  public HandlerList<Connection> successHandlers;
  public HandlerList<Connection> errorHandlers;

  public LazyInitTaskHolder(Context appContext, ConfigStore settings, String connectionId) {
    this.successHandlers = new HandlerListImpl<>();
    this.errorHandlers = new HandlerListImpl<>();
    this.connectionId = connectionId;
    // Keeping the application context rather than the given one avoids holding on to a
    // shorter-lived context such as an Activity.
    this.appContext = appContext.getApplicationContext();
    this.settings = settings;
  }

  public final TaskResult getTask() {
    synchronized (lock) {
      // In state 0, an existing task also gets a ResetInitStateCallback, which runs through
      // DirectExecutor.INSTANCE.
      if (initTask != null && initState == 0) {
        initTask.addListener(new ResetInitStateCallback(this), DirectExecutor.INSTANCE);
      }
      // A missing task, or one with status -1, is replaced by a newly started one before its
      // result is returned.
      if (initTask == null || initTask.getStatus() == -1) {
        initState = 2;
        initTask = startTask(null);
        return initTask.getResult();
      }
      switch (initState) {
        case 0:
          return initTask.getResult();
        case 1:
          initState = 2;
          startTask(null);
          return initTask.getResult();
        case 2:
          return initTask.getResult();
        default:
          return initTask.getResult();
      }
    }
  }

  public final TaskSource startTask(ObjectFactory factory) {
    TaskSource source = new TaskSource(errorHandlers);
    DefaultOptions.executor.execute(new StartTaskRunnable(this, factory, source));
    source.addCallbacks(new TaskSuccessListener(this, source), new TaskErrorListener(this, source));
    return source;
  }
}
