package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultPostRunnable implements mfc {
    public final be result;

    public ResultPostRunnable(be liveData) {
        this.result = liveData;
    }

    @Override
    public final void run() {
        be liveData = this.result;
        Intrinsics.checkNotNullParameter(liveData, "$result");
        // Signals completion with a Success whose data is a fresh Object.
        liveData.k(new Result.Success<>(new Object(), null, 2));
    }
}
