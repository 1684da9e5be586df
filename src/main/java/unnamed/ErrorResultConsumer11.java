package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer11 implements Consumer {
    public final LatestValueLiveData result;

    public ErrorResultConsumer11(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData latestValueLiveData = this.result;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        // The error is logged first, then published to the live data as a failure result.
        AppLog.instance.error(error);
        Intrinsics.checkNotNullExpressionValue(error, "it");
        latestValueLiveData.setResult(new Result2.Failure<>(error, null, null, 6));
    }
}
