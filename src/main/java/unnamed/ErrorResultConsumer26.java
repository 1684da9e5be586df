package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer26 implements Consumer {
    public final LatestValueLiveData result;

    public ErrorResultConsumer26(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData latestValueLiveData = this.result;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Logger2.root.log(th);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // Logged first, then published as an error state that carries no data.
        latestValueLiveData.setValue(new UiState.ErrorState<>(th, null, null, 6));
    }
}
