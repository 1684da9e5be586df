package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns an error into a Failure result on the live data.
 */
public final class ErrorResultConsumer3 implements Consumer {
    public final LatestValueLiveData result;

    public ErrorResultConsumer3(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
	public final void accept(Object obj) {
        LatestValueLiveData latestValueLiveData = this.result;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        // The error is logged before the failure is published.
        Logger2.DEFAULT.error(th);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        latestValueLiveData.update(new Result2.Failure(th, null, null, 6));
    }
}
