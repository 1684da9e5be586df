package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer21 implements Consumer {
   public final LatestValueLiveData result;

   public ErrorResultConsumer21(LatestValueLiveData result) {
      this.result = result;
   }

   @Override
   public final void accept(Object input) {
      LatestValueLiveData result = this.result;
      Throwable error = (Throwable) input;
      Intrinsics.checkNotNullParameter(result, "$result");
      // Logs the error, then publishes it as a Failure so observers of result see it.
      Logger2.tree.error(error);
      Intrinsics.checkNotNullExpressionValue(error, "it");
      result.update(new Result2.Failure<>(error, null, null, 6));
   }
}
