/*
 * RxJava completion action that, when run, sets a Success result wrapping a new placeholder object
 * on the LiveData captured at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Action;

public final class DashboardCompleteAction implements Action {
    public final MutableLiveData liveData;

    public DashboardCompleteAction(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        MutableLiveData result = this.liveData;
        Intrinsics.checkNotNullParameter(result, "$result");
        // LiveData.setValue must be called on the main thread and throws otherwise, so this action
        // has to run there.
        result.setValue(new Result2.Success<>(new Object(), null, 2));
    }
}
