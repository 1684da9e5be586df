package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * A failed removal from the scan history is published as a Failure.
 */
public final class RemoveErrorConsumer implements Consumer<Throwable> {
    public final MutableLiveData result;

    public RemoveErrorConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Throwable error) {
        Timber.e(error);
        result.setValue(new Result2.Failure<>(error));
    }
}
