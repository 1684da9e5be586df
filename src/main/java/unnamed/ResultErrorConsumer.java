package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultErrorConsumer implements Consumer {

    public final LatestValueLiveData result;

    public ResultErrorConsumer(LatestValueLiveData result) {
        super();
        this.result = result;
    }

    /**
     * Publishes each error as a Result.Failure on result, replacing whatever value it held.
     */
    @Override
    public final void accept(Object t) {
        LatestValueLiveData result = this.result;
        Throwable throwable = (Throwable) t;

        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        Result.Failure failure = new Result.Failure<>(throwable, null, null, 6);
        result.setValue(failure);
    }
}
