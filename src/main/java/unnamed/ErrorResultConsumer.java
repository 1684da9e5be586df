package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer implements Consumer {
  public final LatestValueLiveData result;

  public ErrorResultConsumer(LatestValueLiveData result) {
    this.result = result;
  }

  @Override
  public final void accept(Object object) {
    LatestValueLiveData result = this.result;
    Throwable th = (Throwable) object;
    Intrinsics.checkNotNullParameter(result, "$result");
    Logger2.tree.error(th);
    Intrinsics.checkNotNullExpressionValue(th, "");
    result.postValue(new Result2.Failure<>(th, null, null, 6));
  }
}
