package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer20 implements rfc {
  public final be result;

  @Override
  public final void accept(Object obj) {
    be result = this.result;
    Throwable th = (Throwable) obj;
    Intrinsics.checkNotNullParameter(result, "$result");
    l2e.d.b(th);
    Intrinsics.checkNotNullExpressionValue(th, "throwable");
    // The throwable is stored in result as a Failure, so its observers receive the error.
    result.k(new Result2.Failure<>(th, null, null, 6));
  }

  public ErrorResultConsumer20(be latestValueLiveData) {
    this.result = latestValueLiveData;
  }
}
