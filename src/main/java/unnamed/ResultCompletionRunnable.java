/*
 * Action that, when run, posts a Success wrapping a fresh Object into the captured LiveData,
 * marking completion without a meaningful payload.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

public final class ResultCompletionRunnable implements Action {
    public final MutableLiveData result;

    @Override
    public final void run() {
        MutableLiveData<Object> result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // postValue can be called from a background thread and delivers on the main thread. If it
        // is posted again before delivery, only the last value is seen.
        result.postValue(new Result2.Success<>(new Object(), null, 2));
    }

    public ResultCompletionRunnable(MutableLiveData result) {
        this.result = result;
    }
}
