package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResultRunnable2 implements Action {
    public final LatestValueLiveData result;

    public SuccessResultRunnable2(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void run() {
        LatestValueLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        result.setValue(new Result2.Success(new Object(), null, 2));
    }
}
