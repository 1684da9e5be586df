package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResultRunnable4 implements Action {
    public final LatestValueLiveData result;

    public SuccessResultRunnable4(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    /**
     * This action only signals completion. It emits a Success holding a new plain Object, because
     * there is no value to deliver.
     */
    @Override
    public final void run() {
        LatestValueLiveData latestValueLiveData = this.result;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        latestValueLiveData.emit(new Result2.Success<>(new Object(), null, 2));
    }
}
