package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PostResultRunnable implements Action {
    public final LatestValueLiveData result;

    @Override
    public final void run() {
        LatestValueLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // Each run sets a new Success wrapping a fresh Object, never a reused value.
        result.setValue(new Result2.Success<>(new Object(), null, 2));
    }

    public PostResultRunnable(LatestValueLiveData result) {
        this.result = result;
    }
}
