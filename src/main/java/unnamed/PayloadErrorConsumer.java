/*
 * Rx error consumer for a LiveData result. The Failure is built with the error plus two null slots
 * and the extra value 6, which is passed to Result2.Failure as given.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

/**
 * Logs each throwable, then sets it on result as a Result2.Failure.
 */
public final class PayloadErrorConsumer implements Consumer {
    public final MutableLiveData result;

    public PayloadErrorConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Throwable error = (Throwable) obj;
        AppLogger.INSTANCE.error(error);
        // setValue must run on the main thread, so this consumer must be observed there.
        result.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
