/*
 * Stateless consumer, shared as a single instance, that logs every throwable it receives with
 * Timber at warning level.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class LogErrorCallback implements Consumer {

  public static final LogErrorCallback INSTANCE = new LogErrorCallback();

  @Override
  public final void accept(Object obj) {
    Throwable error = (Throwable)obj;
    Timber.w(error);
  }
}
