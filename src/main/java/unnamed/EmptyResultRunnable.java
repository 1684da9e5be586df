/*
 * RxJava completion action that publishes a Result2.Success holding a new plain Object into the
 * captured LiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import androidx.lifecycle.MutableLiveData;

public final class EmptyResultRunnable implements Action {
    public final MutableLiveData result;

    @Override
    public final void run() {
        MutableLiveData latestValueLiveData = result;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Result2.Success success = new Result2.Success(new Object(), null, 2);
        // LiveData setValue must run on the main thread, so this action must be invoked there.
        latestValueLiveData.setValue(success);
    }

    public EmptyResultRunnable(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
