package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs a load error, then posts it to the holder as a failure result.
 */
public final class ErrorResultConsumer9 implements Consumer {
  public final LatestValueLiveData result;

  public ErrorResultConsumer9(LatestValueLiveData latestValueLiveData) {
    this.result = latestValueLiveData;
  }

  @Override
  public final void accept(Object obj) {
    LatestValueLiveData result = this.result;
    Throwable e = (Throwable) obj;
    Intrinsics.checkNotNullParameter(result, "$result");
    Logger2.root.error(e);
    Intrinsics.checkNotNullExpressionValue(e, "it");
    result.postLatest(new Result2.Failure<>(e, null, null, 6));
  }
}
