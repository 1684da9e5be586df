package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs every error, then posts it to result as a Failure.
 */
public final class ErrorResultConsumer10 implements Consumer {
  public final LatestValueLiveData result;

  public ErrorResultConsumer10(LatestValueLiveData result) {
    this.result = result;
  }
  
  @Override
  public final void accept(Object o) {
    LatestValueLiveData result = this.result;
    Throwable e = (Throwable) o;
    Intrinsics.checkParameterIsNotNull(result, "$result");
    Logger2.logger.logError(e);
    Intrinsics.checkExpressionValueIsNotNull(e, "it");
    result.setValue(new Result2.Failure<>(e, null, null, 6));
  }
}
