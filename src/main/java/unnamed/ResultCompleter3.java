/*
 * Action that, when run, posts a Success Result2 wrapping a new bare Object to the given LiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultCompleter3 implements Action {
    public final MutableLiveData result;

    public ResultCompleter3(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        MutableLiveData latestValueLiveData = result;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        // postValue lets run be called off the main thread, and observers receive the value later
        // on the main thread.
        latestValueLiveData.postValue(new Result2.Success<>(new Object(), null, 2));
    }
}
