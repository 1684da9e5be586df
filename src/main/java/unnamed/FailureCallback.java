/*
 * Error consumer that logs the throwable with Timber at error level, then posts it to the held
 * LiveData wrapped in a Result2.Failure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class FailureCallback implements Consumer {

  public final MutableLiveData result;

  @Override
  public final void accept(Object obj) {
    MutableLiveData result = this.result;
    Throwable it = (Throwable)obj;
    Intrinsics.checkNotNullParameter(result, "$result");
    Timber.e(it);
    Intrinsics.checkNotNullExpressionValue(it, "it");
    // Because this uses postValue, it can run on any thread, and observers receive the failure on
    // the main thread.
    result.postValue(new Result2.Failure<>(it, null, null, 6));
  }

  public FailureCallback(MutableLiveData result) {
    this.result = result;
  }
}
