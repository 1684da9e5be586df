package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts a success holding a new placeholder Object, because the completed action yields no value.
 */
public final class EmptyResultRunnable2 implements Action {
    public final LatestValueLiveData result;

    @Override
    public final void run() {
        LatestValueLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        result.postLatest(new Result2.Success(new Object(), null, 2));
    }

    public EmptyResultRunnable2(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
