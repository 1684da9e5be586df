package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** The features screen's save failed: logged, and its state becomes a Failure. */
public final class FeaturesErrorConsumer implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public FeaturesErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Throwable error) {
        Timber.w(error);
        liveData.postValue(new Result2.Failure<>(error));
    }
}
