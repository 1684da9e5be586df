/*
 * Completion action that posts a Success result to the given LiveData. The payload is a new plain
 * Object, so observers learn only that the work finished; setValue requires the main thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultEmitter implements Action {
    public final MutableLiveData result;

    @Override
    public final void run() {
        MutableLiveData latestValueLiveData = this.result;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        latestValueLiveData.setValue(new Result2.Success<>(new Object(), null, 2));
    }

    public ResultEmitter(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
