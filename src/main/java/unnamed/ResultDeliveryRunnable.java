/*
 * When run, sets the captured MutableLiveData to a Result2.Success built from a new Object, null
 * and 2; setValue requires the caller to be on the main thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultDeliveryRunnable implements Action {

    public final MutableLiveData result;

    public ResultDeliveryRunnable(MutableLiveData liveData) {
        this.result = liveData;
    }

    @Override
    public final void run() {
        MutableLiveData liveData = this.result;
        Intrinsics.checkNotNullParameter(liveData, "$result");
        liveData.setValue(new Result2.Success(
                new Object(),
                null, 2));
    }
}
