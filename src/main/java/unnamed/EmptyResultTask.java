/*
 * Action that posts a Success result wrapping a new Object to the stored LiveData. Because
 * postValue is used, run may be called from any thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class EmptyResultTask
implements Action {
    public final MutableLiveData result;

    public EmptyResultTask(MutableLiveData liveData) {
        this.result = liveData;
    }

    @Override
    public final void run() {
        MutableLiveData liveData = this.result;
        Intrinsics.checkNotNullParameter(liveData, "$result");
        liveData.postValue(new Result2.Success<>(new Object(), null, 2));
    }
}
