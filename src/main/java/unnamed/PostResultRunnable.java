/*
 * Action that sets a Success result wrapping a fresh Object on the given LiveData. Because it uses
 * setValue, it must run on the main thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class PostResultRunnable implements Action {
    public final MutableLiveData result;

    @Override
    public final void run() {
        MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        result.setValue(new Result2.Success<>(new Object(), null, 2));
    }

    public PostResultRunnable(MutableLiveData result) {
        this.result = result;
    }
}
