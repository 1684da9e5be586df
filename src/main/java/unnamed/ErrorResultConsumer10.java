/*
 * Error consumer that logs the throwable with Timber and publishes a Result2.Failure wrapping it
 * to the LiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultConsumer10 implements Consumer {
  public final MutableLiveData result;

  public ErrorResultConsumer10(MutableLiveData result) {
    this.result = result;
  }
  
  @Override
  public final void accept(Object o) {
    MutableLiveData result = this.result;
    Throwable e = (Throwable) o;
    Intrinsics.checkParameterIsNotNull(result, "$result");
    Timber.e(e);
    Intrinsics.checkExpressionValueIsNotNull(e, "it");
    // LiveData.setValue must be called on the main thread, so this consumer has to run there.
    result.setValue(new Result2.Failure<>(e, null, null, 6));
  }
}
