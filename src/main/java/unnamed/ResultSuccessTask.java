package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultSuccessTask implements Action {
    public final LatestValueLiveData result;

    @Override
    public final void run() {
        LatestValueLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // Each run publishes a Success wrapping a fresh Object rather than a computed value.
        result.publish(new Result2.Success<>(new Object(), null, 2));
    }

    public ResultSuccessTask(LatestValueLiveData result) {
        this.result = result;
    }
}
