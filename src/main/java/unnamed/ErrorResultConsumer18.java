package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer18 implements ThrowingConsumer {
    public final LatestValueLiveData result;

    public ErrorResultConsumer18(LatestValueLiveData result) {
        this.result = result;
    }

    /**
     * Logs the error first, then publishes it as a Failure result.
     */
    @Override
    public final void accept(Object it) {
        LatestValueLiveData result = this.result;
        Throwable throwable = (Throwable) it;
        Intrinsics.checkNotNullParameter(result, "$result");
        Logger2.tree.error(throwable);
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        result.update(new Result2.Failure<>(throwable, null, null, 6));

    }
}
