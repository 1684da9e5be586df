/*
 * Handles a stream error by logging it with Timber and publishing a Result2.Failure that wraps the
 * throwable into the given MutableLiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultConsumer32 implements Consumer {
    public final MutableLiveData result;

    public ErrorResultConsumer32(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Timber.e(th);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // LiveData.setValue must be called on the main thread, so this consumer has to receive
        // errors there.
        latestValueLiveData.setValue(new Result2.Failure<>(th, null, null, 6));
    }
}
