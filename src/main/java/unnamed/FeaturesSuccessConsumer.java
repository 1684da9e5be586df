/*
 * Serves as the completion Action of a save that yields no data, so Success carries Unit.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;
import kotlin.Unit;

/** The features screen's save finished: its state becomes Success. */
public final class FeaturesSuccessConsumer implements Action {
    public final MutableLiveData liveData;

    public FeaturesSuccessConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void run() {
        // postValue allows this to run off the main thread, and observers receive the value later
        // on the main thread.
        liveData.postValue(new Result2.Success<>(Unit.INSTANCE));
    }
}
