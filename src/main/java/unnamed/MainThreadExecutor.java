/*
 * An Executor that runs each submitted Runnable later on the main thread by posting it to a
 * main-Looper Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
  public final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public void execute(Runnable command) {
    // A null command is dropped rather than posted.
    if (command != null) {
      this.handler.post(command);
    }
  }
}
