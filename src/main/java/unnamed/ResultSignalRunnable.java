/*
 * Action that, when run, posts a LoadResult.Success wrapping a fresh Object to the stored
 * MutableLiveData, signalling completion to its observers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultSignalRunnable implements Action {
    public final MutableLiveData result;

    public ResultSignalRunnable(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override // unnamed.Action
    public final void run() {
        MutableLiveData latestValueLiveData = this.result;
        // postValue lets this run on any thread, and observers receive the value on the main
        // thread.
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        latestValueLiveData.postValue(new LoadResult.Success<>(new Object(), null, 2));
    }
}
