/*
 * Completion action that publishes a Result2.Success wrapping a new plain Object to the LiveData;
 * setValue needs the main thread, so it must run there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultSuccessTask implements Action {
    public final MutableLiveData result;

    @Override
    public final void run() {
        MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        result.setValue(new Result2.Success<>(new Object(), null, 2));
    }

    public ResultSuccessTask(MutableLiveData result) {
        this.result = result;
    }
}
