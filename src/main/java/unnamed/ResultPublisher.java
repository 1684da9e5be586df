/*
 * An Action that, when run, publishes a Result2.Success wrapping a fresh placeholder Object to the
 * given LiveData, signalling completion without a meaningful payload.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ResultPublisher implements Action {

    public final MutableLiveData result;

    public ResultPublisher(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        // MutableLiveData.setValue must be called on the main thread.
        result.setValue(new Result2.Success<>(new Object(), null, 2));
    }
}
