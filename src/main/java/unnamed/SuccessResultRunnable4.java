/*
 * On completion, publishes a Result2.Success whose value is a new plain Object into the given
 * MutableLiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class SuccessResultRunnable4 implements Action {
    public final MutableLiveData result;

    public SuccessResultRunnable4(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void run() {
        MutableLiveData latestValueLiveData = this.result;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        // LiveData.setValue must be called on the main thread, so this action has to run there.
        latestValueLiveData.setValue(new Result2.Success<>(new Object(), null, 2));
    }
}
