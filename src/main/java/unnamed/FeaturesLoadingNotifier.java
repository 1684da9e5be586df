/*
 * Serves as a subscribe hook, so Loading is posted as soon as the save starts.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** The features screen's save started: its state becomes Loading. */
public final class FeaturesLoadingNotifier implements Consumer<Disposable> {
    public final MutableLiveData liveData;

    public FeaturesLoadingNotifier(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Disposable disposable) {
        // postValue may be called from any thread; several quick posts can reach observers as only
        // the latest one.
        liveData.postValue(new Result2.Loading<>());
    }
}
