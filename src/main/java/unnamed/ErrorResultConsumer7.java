/*
 * Logs a Throwable with Timber and then sets a Result2.Failure wrapping it on the MutableLiveData
 * given at construction. Observers of that live data therefore see the error as a failure state
 * rather than as a thrown exception.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ErrorResultConsumer7 implements Consumer {
    public final MutableLiveData result;

    @Override
    public final void accept(Object t) {
        MutableLiveData result = this.result;
        Throwable it = (Throwable) t;
        // The null checks throw if the captured live data or the error is null.
        Intrinsics.checkNotNullParameter(result, "$result");
        Timber.e(it);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        result.setValue(new Result2.Failure<>(it, null, null, 6));
    }

    public ErrorResultConsumer7(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
