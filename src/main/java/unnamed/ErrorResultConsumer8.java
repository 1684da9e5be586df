package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer8 implements rfc {
    public final be result;

    @Override
    public final void accept(Object error) {
        be latestValueLiveData = result;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        // The error is handed to l2e.d before it is published as a Failure.
        l2e.d.b((Throwable) error);
        Intrinsics.checkNotNullExpressionValue(error, "it");
        Result2.Failure failure = new Result2.Failure((Throwable) error, null, null, 6);
        latestValueLiveData.k(failure);
    }

    public ErrorResultConsumer8(be latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
