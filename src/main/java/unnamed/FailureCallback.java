package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FailureCallback implements Consumer {

  public final LatestValueLiveData result;

  @Override
  public final void accept(Object obj) {
    LatestValueLiveData result = this.result;
    Throwable it = (Throwable)obj;
    Intrinsics.checkNotNullParameter(result, "$result");
    Logger2.logger.error(it);
    Intrinsics.checkNotNullExpressionValue(it, "it");
    result.postLatest(new Result2.Failure<>(it, null, null, 6));
  }

  public FailureCallback(LatestValueLiveData result) {
    this.result = result;
  }
}
