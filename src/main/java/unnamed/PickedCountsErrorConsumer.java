package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs a failed count load and hands it to the result as a failure.
 */
public final class PickedCountsErrorConsumer implements Consumer<Throwable> {
    public final MutableLiveData<Result2<Object>> result;

    public PickedCountsErrorConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
        result.setValue(new Result2.Failure<>(error));
    }
}
