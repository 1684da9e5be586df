/*
 * Rx error consumer that logs the throwable and posts it as a Result2.Failure to the live data
 * given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultConsumer4 implements Consumer {
    public final MutableLiveData viewModel;

    public ErrorResultConsumer4(MutableLiveData liveData) {
        this.viewModel = liveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData liveData = this.viewModel;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(liveData, "$result");
        Timber.e(error);
        Intrinsics.checkNotNullExpressionValue(error, "");
        // postValue can be called from a background thread; observers get the value on the main
        // thread.
        liveData.postValue(new Result2.Failure<>(error, null, null, 6));
    }
}
