/*
 * Action that posts a Success result wrapping a fresh Object to the given LiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class PostResultRunnable2 implements Action {
    public final MutableLiveData result;

    @Override
    public final void run() {
        MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // postValue hands the value to the main thread, so this may run on any thread.
        result.postValue(new Result2.Success<>(new Object(), null, 2));
    }

    public PostResultRunnable2(MutableLiveData result) {
        this.result = result;
    }
}
