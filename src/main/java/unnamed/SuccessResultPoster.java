package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResultPoster implements Action {
   public final LatestValueLiveData result;

   public SuccessResultPoster(LatestValueLiveData result) {
      this.result = result;
   }

   @Override
   public final void run() {
      LatestValueLiveData result = this.result;
      Intrinsics.checkNotNullParameter(result, "$result");
      // The success carries a new empty Object, so observers learn only that the action finished.
      Object data = new Object();
      result.postLatest(new Result2.Success(data, null, 2));
   }
}
