package unnamed;

import io.reactivex.functions.Consumer;

public final class LogErrorCallback implements Consumer {

  public static final LogErrorCallback INSTANCE = new LogErrorCallback();

  @Override
  public final void accept(Object obj) {
    Throwable error = (Throwable)obj;
    Logger2.logger.warn(error);
  }
}
