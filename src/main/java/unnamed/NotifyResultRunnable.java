/*
 * When run, posts a success result holding a fresh Object to the held LiveData, signalling that
 * the work is done without passing data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Action;

public final class NotifyResultRunnable implements Action {
    public final MutableLiveData result;

    @Override
    public final void run() {
        MutableLiveData result = this.result;
        // postValue lets run be called off the main thread, and observers receive the value later
        // on the main thread.
        result.postValue(new Result2.Success(new Object(), null, 2));
    }

    public NotifyResultRunnable(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
