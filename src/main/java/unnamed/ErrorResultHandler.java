package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Posts a failed step's error as a Failure to the screen's state, after logging it.
 */
public final class ErrorResultHandler implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public ErrorResultHandler(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Throwable error) {
        Timber.w(error);
        liveData.postValue(new Result2.Failure<>(error));
    }
}
