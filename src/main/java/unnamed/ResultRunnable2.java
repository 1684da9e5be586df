/*
 * Completion action that publishes a Success result to the LiveData, carrying a fresh placeholder
 * Object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultRunnable2 implements Action {
    public final MutableLiveData result;

    public ResultRunnable2(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        MutableLiveData result = this.result;
        Intrinsics.checkParameterIsNotNull(result, "$result");
        // LiveData.setValue must run on the main thread, so this action has to complete there.
        result.setValue(new Result2.Success<>(new Object(), null, 2));
    }
}
