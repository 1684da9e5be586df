/*
 * Action that, when run, posts a Result2.Success with a new empty Object as data, marking
 * completion without a payload.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class SuccessResultRunnable2 implements Action {
    public final MutableLiveData result;

    public SuccessResultRunnable2(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void run() {
        MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // MutableLiveData.setValue must be called on the main thread, so this action has to run
        // there.
        result.setValue(new Result2.Success(new Object(), null, 2));
    }
}
