/*
 * Logs a stream error with Timber and posts it to the given LiveData as a Result2.Failure.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ModuleVersionErrorConsumer implements Consumer {
    public final MutableLiveData result;

    public ModuleVersionErrorConsumer(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object value) {
        // Any value that is not a Throwable makes this cast throw ClassCastException.
        Throwable throwable = (Throwable) value;
        MutableLiveData result = this.result;
        Timber.e(throwable);
        // postValue may be called from any thread.
        result.postValue(new Result2.Failure<>(throwable, null, null, 6));
    }
}
