package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultNotifier2 implements Action {
    public final LatestValueLiveData result;

    public ResultNotifier2(LatestValueLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        LatestValueLiveData latestValueLiveData = this.result;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        // Posts a success carrying a new bare Object rather than any loaded data.
        latestValueLiveData.post(new Result2.Success(new Object(), null, 2));
    }
}
