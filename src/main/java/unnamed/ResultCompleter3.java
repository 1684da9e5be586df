package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCompleter3 implements Action {
    public final LatestValueLiveData result;

    public ResultCompleter3(LatestValueLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        LatestValueLiveData latestValueLiveData = result;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        latestValueLiveData.postLatest(new Result2.Success<>(new Object(), null, 2));
    }
}
