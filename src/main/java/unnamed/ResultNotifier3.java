package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultNotifier3 implements Action {
    public final LatestValueLiveData liveData;

    public ResultNotifier3(LatestValueLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        LatestValueLiveData result = this.liveData;
        // Throws if the captured live data is null.
        Intrinsics.checkNotNullParameter(result, "$result");
        // Each run publishes a success that wraps a new, distinct Object.
        result.update(new Result2.Success<>(new Object(), null, 2));
    }
}
