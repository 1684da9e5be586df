/*
 * Error handler for an Rx stream: it logs the throwable through Timber and posts it as a
 * Result2.Failure to the held MutableLiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultConsumer9 implements Consumer {
  public final MutableLiveData result;

  public ErrorResultConsumer9(MutableLiveData latestValueLiveData) {
    this.result = latestValueLiveData;
  }

  @Override
  public final void accept(Object obj) {
    MutableLiveData result = this.result;
    Throwable e = (Throwable) obj;
    Intrinsics.checkNotNullParameter(result, "$result");
    Timber.e(e);
    Intrinsics.checkNotNullExpressionValue(e, "it");
    // postValue lets the error arrive from any thread; observers receive it on the main thread.
    result.postValue(new Result2.Failure<>(e, null, null, 6));
  }
}
