package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs each error, then publishes it as a failure result.
 */
public final class ErrorResultConsumer30 implements Consumer {
    public final LatestValueLiveData result;

    public ErrorResultConsumer30(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object value) {
        LatestValueLiveData latestValueLiveData = this.result;
        Throwable th = (Throwable) value;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Logger2.INSTANCE.error(th);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // The failure carries the throwable itself, which replaces whatever the result held
        // before.
        latestValueLiveData.publish(new Result2.Failure<>(th, null, null, 6));
    }
}
