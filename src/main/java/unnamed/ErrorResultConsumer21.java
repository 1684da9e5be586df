/*
 * Rx error consumer that logs the throwable with Timber and publishes it to the held
 * MutableLiveData as a Result2.Failure. Because setValue is used, it must be invoked on the main
 * thread, or LiveData throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultConsumer21 implements Consumer {
   public final MutableLiveData result;

   public ErrorResultConsumer21(MutableLiveData result) {
      this.result = result;
   }

   @Override
   public final void accept(Object input) {
      MutableLiveData result = this.result;
      Throwable error = (Throwable) input;
      Intrinsics.checkNotNullParameter(result, "$result");
      Timber.e(error);
      Intrinsics.checkNotNullExpressionValue(error, "it");
      result.setValue(new Result2.Failure<>(error, null, null, 6));
   }
}
