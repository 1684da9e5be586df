package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyResultTask
implements Action {
    public final LatestValueLiveData result;

    public EmptyResultTask(LatestValueLiveData liveData) {
        this.result = liveData;
    }

    @Override
    public final void run() {
        LatestValueLiveData liveData = this.result;
        Intrinsics.checkNotNullParameter(liveData, "$result");
        // Signals completion by posting a success that carries a new bare Object as data.
        liveData.postLatest(new Result2.Success<>(new Object(), null, 2));
    }
}
