package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer19 implements Consumer {
    public final LatestValueLiveData result;

    public ErrorResultConsumer19(LatestValueLiveData liveData) {
        this.result = liveData;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData liveData = this.result;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(liveData, "$result");
        // Logs the error, then publishes it as a failure so observers leave the loading state.
        Logger.tree.error(th);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        liveData.setLatest(new Result2.Failure<>(th, null, null, 6));
    }
}
