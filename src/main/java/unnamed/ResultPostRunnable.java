/*
 * Rx Action that, when run, sets the captured MutableLiveData to a Result2.Success wrapping a new
 * Object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import androidx.lifecycle.MutableLiveData;

public final class ResultPostRunnable implements Action {
    public final MutableLiveData result;

    public ResultPostRunnable(MutableLiveData liveData) {
        this.result = liveData;
    }

    @Override
    public final void run() {
        MutableLiveData liveData = this.result;
        Intrinsics.checkNotNullParameter(liveData, "$result");
        // setValue, unlike postValue, must be called on the main thread, so this action has to run
        // there.
        liveData.setValue(new Result2.Success<>(new Object(), null, 2));
    }
}
