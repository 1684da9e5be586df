/*
 * RxJava completion action that posts a Result2.Success carrying a new plain Object to the
 * LiveData given at construction, so observers see success when there is no result value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class EmptyResultRunnable2 implements Action {
    public final MutableLiveData result;

    @Override
    public final void run() {
        MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        result.postValue(new Result2.Success(new Object(), null, 2));
    }

    public EmptyResultRunnable2(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
