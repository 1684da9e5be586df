package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCompletionRunnable4 implements Action {

    public final LatestValueLiveData result;

    public ResultCompletionRunnable4(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override // unnamed.Action
    public final void run() {
        LatestValueLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // postValue allows run to be called off the main thread; observers receive a Success.
        result.postValue(new Result2.Success<>(new Object(), null, 2));
    }
}
