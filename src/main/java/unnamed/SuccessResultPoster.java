/*
 * Action usable under both Action interfaces that, each time it runs, posts a Success wrapping a
 * fresh plain Object to the given LiveData, signalling completion without a payload.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class SuccessResultPoster implements Action, io.reactivex.functions.Action {
   public final MutableLiveData result;

   public SuccessResultPoster(MutableLiveData result) {
      this.result = result;
   }

   @Override
   public final void run() {
      MutableLiveData result = this.result;
      Intrinsics.checkNotNullParameter(result, "$result");
      Object data = new Object();
      result.postValue(new Result2.Success(data, null, 2));
   }
}
