package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyResultRunnable implements mfc {
    public final be result;

    @Override
    public final void run() {
        be latestValueLiveData = result;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        // Completion without a value still publishes Success, with a fresh placeholder Object as
        // payload.
        Result2.Success success = new Result2.Success(new Object(), null, 2);
        latestValueLiveData.k(success);
    }

    public EmptyResultRunnable(be latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
