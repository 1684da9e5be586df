/*
 * Error callback that logs a received Throwable through Timber, then wraps it in a Failure result
 * and publishes it through the captured MutableLiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultConsumerLogged implements Consumer {
    public final MutableLiveData resultHolder;

    public ErrorResultConsumerLogged(MutableLiveData resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        MutableLiveData latestValueLiveData = this.resultHolder;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        // The error is logged before it is published, so every failure reaches the log even if an
        // observer throws later.
        Timber.e(error);
        Intrinsics.checkNotNullExpressionValue(error, "it");
        // As with any setValue call, this consumer must run on the main thread.
        latestValueLiveData.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
