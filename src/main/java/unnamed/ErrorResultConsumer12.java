/*
 * RxJava Consumer for error signals, bound to one MutableLiveData at construction. Each throwable
 * is sent to Timber at error level, and then the live data's value is replaced by a
 * Result2.Failure wrapping it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

/**
 * Logs an error and posts it to the result holder as an error state.
 */
public final class ErrorResultConsumer12 implements Consumer {
    public final MutableLiveData result;

    public ErrorResultConsumer12(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(result, "$result");
        Timber.e(error);
        Intrinsics.checkNotNullExpressionValue(error, "it");
        // setValue, not postValue, is used, so errors must reach this consumer on the main thread
        // or LiveData throws.
        result.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
