/*
 * Posts a successful result to a `LiveData` when the action runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultCompletionRunnable4 implements Action {

    public final MutableLiveData result;

    public ResultCompletionRunnable4(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override // unnamed.Action
    public final void run() {
        MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // `postValue` may be called from any thread. If it is posted several times before the main
        // thread handles it, only the last value is delivered.
        result.postValue(new Result2.Success<>(new Object(), null, 2));
    }
}
