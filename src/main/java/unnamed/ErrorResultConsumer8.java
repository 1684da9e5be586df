/*
 * RxJava error consumer that logs the throwable with Timber and publishes it as a Result2.Failure
 * into the captured LiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ErrorResultConsumer8 implements Consumer {
    public final MutableLiveData result;

    @Override
    public final void accept(Object error) {
        MutableLiveData latestValueLiveData = result;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        // The argument is cast to Throwable, so anything else fails here before logging.
        Timber.e((Throwable) error);
        Intrinsics.checkNotNullExpressionValue(error, "it");
        Result2.Failure failure = new Result2.Failure((Throwable) error, null, null, 6);
        // Main-thread only, as with any LiveData setValue.
        latestValueLiveData.setValue(failure);
    }

    public ErrorResultConsumer8(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
