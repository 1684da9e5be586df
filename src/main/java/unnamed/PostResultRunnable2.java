package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PostResultRunnable2 implements Action {
    public final LatestValueLiveData result;

    @Override
    public final void run() {
        LatestValueLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // Posts success with a bare Object payload; observers only learn that the work completed.
        result.postLatest(new Result2.Success<>(new Object(), null, 2));
    }

    public PostResultRunnable2(LatestValueLiveData result) {
        this.result = result;
    }
}
