package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer32 implements Consumer {
    public final LatestValueLiveData result;

    public ErrorResultConsumer32(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    /**
     * Logs the error, then emits it as a Failure. The error is never rethrown.
     */
    @Override
    public final void accept(Object obj) {
        LatestValueLiveData latestValueLiveData = this.result;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Logger2.INSTANCE.error(th);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        latestValueLiveData.emit(new Result2.Failure<>(th, null, null, 6));
    }
}
