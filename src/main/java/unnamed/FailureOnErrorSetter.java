/*
 * Rx error consumer: logs each received Throwable through Timber, then publishes it to the held
 * MutableLiveData as a Result2.Failure so observers see the error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class FailureOnErrorSetter implements Consumer{
    public final MutableLiveData result;

    public FailureOnErrorSetter(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Throwable error = (Throwable)obj;
        // The check runs on every call, so a null field fails here before anything is logged or
        // published.
        Intrinsics.checkNotNullParameter(result, "$result");
        Timber.e(error);
        Intrinsics.checkNotNullExpressionValue(error, "it");
        result.setValue(new Result2.Failure<>(error,  null,  null, 6));
    }
}
