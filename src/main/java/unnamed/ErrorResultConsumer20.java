/*
 * Handles a stream error by logging it through Timber and posting a Result2.Failure that wraps the
 * throwable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ErrorResultConsumer20 implements Consumer {
  public final MutableLiveData result;

  @Override
  public final void accept(Object obj) {
    MutableLiveData result = this.result;
    Throwable th = (Throwable) obj;
    Intrinsics.checkNotNullParameter(result, "$result");
    Timber.e(th);
    Intrinsics.checkNotNullExpressionValue(th, "throwable");
    // LiveData.setValue must be called on the main thread, so this consumer has to receive errors
    // there.
    result.setValue(new Result2.Failure<>(th, null, null, 6));
  }

  public ErrorResultConsumer20(MutableLiveData latestValueLiveData) {
    this.result = latestValueLiveData;
  }
}
