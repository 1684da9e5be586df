/*
 * Error handler that logs the Throwable at debug level. It then stores the Throwable as a failure
 * result in the given LiveData, replacing any earlier value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultConsumer26 implements Consumer {
    public final MutableLiveData result;

    public ErrorResultConsumer26(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Timber.d(th);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // LiveData.setValue must be called on the main thread, so this consumer has to run there.
        latestValueLiveData.setValue(new Result2.Failure<>(th, null, null, 6));
    }
}
