/*
 * RxJava Action that, when run, sets the LiveData to a Success result wrapping a new Object.
 * LiveData.setValue must be called on the main thread.
 */
package unnamed;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultEmitRunnable implements Action {
    public final MutableLiveData result;

    public ResultEmitRunnable( MutableLiveData latestValueLiveData ){
        this.result = latestValueLiveData;
    }

    public final void run(){
        MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        result.setValue(new Result2.Success<>(new Object(), null, 2));
    }
}
