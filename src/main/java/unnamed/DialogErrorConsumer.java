package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error handler that logs the throwable and then publishes it as a Result.Failure on the captured
 * live data.
 */
public final class DialogErrorConsumer implements Consumer {
    public final LatestValueLiveData $result;

    public DialogErrorConsumer(LatestValueLiveData liveData) {
        this.$result = liveData;
    }

    @Override
    public final void accept(Object o) {
        LatestValueLiveData liveData = this.$result;
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(liveData, "$result");
        Logger2.instance.error(it);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        liveData.setValue(new Result.Failure<>(it, null, null, 6));
    }
}
