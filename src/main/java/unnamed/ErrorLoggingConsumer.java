/*
 * Rx error consumer that logs the throwable through Timber, then publishes it as a failure result
 * on the given LiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ErrorLoggingConsumer implements Consumer {
    public final MutableLiveData result;

    public ErrorLoggingConsumer(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object object) {
        MutableLiveData result = this.result;
        Throwable error = (Throwable) object;
        Timber.e(error);
        // LiveData.setValue must run on the main thread, so errors must reach this consumer on it.
        // The 6 and the two nulls are passed as they are.
        result.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
