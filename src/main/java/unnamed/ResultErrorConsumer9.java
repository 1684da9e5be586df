package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultErrorConsumer9 implements Consumer {

    public final LatestValueLiveData liveData;

    public ResultErrorConsumer9(LatestValueLiveData liveData) {

        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData liveData = this.liveData;
        Throwable th = (Throwable) obj;

        Intrinsics.checkNotNullParameter(liveData, "$result");

        // Logs the throwable, then posts it as a Failure into the live data given at construction.
        l2e.d.b(th);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        liveData.postLatest(new Result2.Failure<>(th, null, null, 6));
    }
}
