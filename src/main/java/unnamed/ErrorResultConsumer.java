/*
 * Rx error handler that logs the received Throwable with Timber and posts a Result2.Failure
 * wrapping it to the captured MutableLiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultConsumer implements Consumer {
  public final MutableLiveData result;

  public ErrorResultConsumer(MutableLiveData result) {
    this.result = result;
  }

  @Override
  public final void accept(Object object) {
    MutableLiveData result = this.result;
    Throwable th = (Throwable) object;
    Intrinsics.checkNotNullParameter(result, "$result");
    Timber.e(th);
    Intrinsics.checkNotNullExpressionValue(th, "");
    // postValue lets this consumer run off the main thread.
    result.postValue(new Result2.Failure<>(th, null, null, 6));
  }
}
