package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs the error of the work and hands it to the result as a failure.
 */
public final class RefreshErrorConsumer implements Consumer<Throwable> {
    public final MutableLiveData<Result2<Object>> result;

    public RefreshErrorConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
        result.setValue(new Result2.Failure<>(error));
    }
}
