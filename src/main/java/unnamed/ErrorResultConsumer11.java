/*
 * Error handler for a reactive stream: it logs the throwable, then publishes it as a Failure
 * result in the given LiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ErrorResultConsumer11 implements Consumer {
    public final MutableLiveData result;

    public ErrorResultConsumer11(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        AppLog.instance.error(error);
        Intrinsics.checkNotNullExpressionValue(error, "it");
        // LiveData.setValue must run on the main thread, so the stream has to deliver errors
        // there.
        latestValueLiveData.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
