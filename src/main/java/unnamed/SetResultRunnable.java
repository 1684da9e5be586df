/*
 * Rx completion action that marks a MutableLiveData as a successful Result2 holding a new bare
 * Object, for work that completes without a value; since it uses setValue, run must happen on the
 * main thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import androidx.lifecycle.MutableLiveData;

public final class SetResultRunnable implements Action {

    public final MutableLiveData result;

    public SetResultRunnable(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        final MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        result.setValue(new Result2.Success<>(new Object(), null, 2));
    }
}
