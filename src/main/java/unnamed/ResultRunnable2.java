package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion action that posts a Success wrapping a new Object, because the action itself produces
 * no value.
 */
public final class ResultRunnable2 implements Action {
    public final LatestValueLiveData result;

    public ResultRunnable2(LatestValueLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        LatestValueLiveData result = this.result;
        Intrinsics.checkParameterIsNotNull(result, "$result");
        result.setValue(new Result2.Success<>(new Object(), null, 2));
    }
}
