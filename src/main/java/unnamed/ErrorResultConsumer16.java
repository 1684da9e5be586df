/*
 * Error callback that wraps a received Throwable in a Failure result and publishes it through the
 * captured MutableLiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ErrorResultConsumer16 implements Consumer {
    public final MutableLiveData resultHolder;

    public ErrorResultConsumer16(MutableLiveData resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        MutableLiveData latestValueLiveData = this.resultHolder;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Intrinsics.checkNotNullExpressionValue(error, "it");
        // setValue must run on the main thread, so this consumer has to be invoked there, and
        // active observers receive the Failure during this call.
        latestValueLiveData.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
