/*
 * Posts a Success result wrapping a new Object to the given LiveData. Because it uses postValue,
 * the action can run on any thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultNotifier2 implements Action {
    public final MutableLiveData result;

    public ResultNotifier2(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        MutableLiveData latestValueLiveData = this.result;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        latestValueLiveData.postValue(new Result2.Success(new Object(), null, 2));
    }
}
