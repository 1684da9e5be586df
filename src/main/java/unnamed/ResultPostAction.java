/*
 * An Action that, when run, posts a Success result wrapping a new plain Object to the given
 * LiveData. postValue can be called from any thread, and LiveData notifies observers on the main
 * thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultPostAction implements Action {
    public final MutableLiveData result;

    public ResultPostAction(final MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        final MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter((Object)result, "$result");
        result.postValue(new Result2.Success<>(new Object(), null, 2));
    }
}
