/*
 * RxJava completion action that posts a Success result, wrapping a new Object, into the captured
 * MutableLiveData.
 */
package unnamed;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultNotifier implements Action {
    public final MutableLiveData result;

    public ResultNotifier(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        MutableLiveData latestValueLiveData = this.result;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        // postValue may be called from a background thread; the value reaches observers later on
        // the main thread.
        latestValueLiveData.postValue(new Result2.Success<>(new Object(), null, 2));
    }
}
