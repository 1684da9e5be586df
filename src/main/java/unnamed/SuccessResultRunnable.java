/*
 * Completion action that sets a Success result with a placeholder Object on the given LiveData,
 * marking the work as done without a meaningful value.
 */
package unnamed;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class SuccessResultRunnable implements Action {
    public final MutableLiveData result;

    public SuccessResultRunnable(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void run() {
        MutableLiveData latestValueLiveData = this.result;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        // Because this uses setValue, the action must run on the main thread.
        latestValueLiveData.setValue(new Result2.Success<>(new Object(), null, 2));
    }
}
