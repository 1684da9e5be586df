/*
 * Error consumer that logs the throwable with Timber and then publishes it as a Result2.Failure in
 * the given MutableLiveData, passing null, null and 6 to Failure as they are.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultConsumer30 implements Consumer {
    public final MutableLiveData result;

    public ErrorResultConsumer30(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object value) {
        MutableLiveData latestValueLiveData = this.result;
        Throwable th = (Throwable) value;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Timber.e(th);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // setValue must be called on the main thread, so this consumer has to receive errors
        // there.
        latestValueLiveData.setValue(new Result2.Failure<>(th, null, null, 6));
    }
}
