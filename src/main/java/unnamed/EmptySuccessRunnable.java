package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EmptySuccessRunnable implements CompletionAction {
    public final LatestValueLiveData result;

    public EmptySuccessRunnable(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    /**
     * Publishes success with a fresh Object payload, so observers learn only that the work
     * finished.
     */
    @Override
    public final void run() {
        LatestValueLiveData latestValueLiveData = this.result;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        latestValueLiveData.publish(new Result2.Success<>(new Object(), null, 2));
    }
}
