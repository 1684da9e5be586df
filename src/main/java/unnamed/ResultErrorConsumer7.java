/*
 * LiveData.setValue must run on the main thread, so the stream feeding this consumer has to
 * deliver its errors there. Observers then see a Failure that holds the throwable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

/** Logs the received error and publishes it as a failure result. */
public final class ResultErrorConsumer7 implements Consumer {
  public final MutableLiveData result;

  public ResultErrorConsumer7(MutableLiveData latestValueLiveData) {
    this.result = latestValueLiveData;
  }

  @Override
  public final void accept(Object obj) {
    MutableLiveData liveData = this.result;
    Throwable error = (Throwable) obj;
    Intrinsics.checkNotNullParameter(liveData, "$result");
    Timber.e(error);
    Intrinsics.checkNotNullExpressionValue(error, "it");
    liveData.setValue(new Result2.Failure<>(error, null, null, 6));
  }
}
