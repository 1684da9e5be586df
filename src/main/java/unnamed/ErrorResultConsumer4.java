package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer4 implements Consumer {
    public final LatestValueLiveData viewModel;

    public ErrorResultConsumer4(LatestValueLiveData liveData) {
        this.viewModel = liveData;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData liveData = this.viewModel;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(liveData, "$result");
        Logger2.tree.error(error);
        Intrinsics.checkNotNullExpressionValue(error, "");
        liveData.postLatest(new Result2.Failure<>(error, null, null, 6));
    }
}
