package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer6 implements ValueConsumer {
    public final LatestValueLiveData target;

    public ErrorConsumer6(LatestValueLiveData latestValueLiveData) {
        this.target = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData get = this.target;
        final Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(get, "$result");
        Logger2.tree.logError(throwable);
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        get.postResult(new Result2.Failure<>(throwable, null, null, 6));
    }
}
