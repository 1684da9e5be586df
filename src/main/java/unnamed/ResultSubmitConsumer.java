package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any incoming event posts a Success result; the event's contents are ignored.
 */
public final class ResultSubmitConsumer implements Consumer {
    public final LatestValueLiveData result;

    public ResultSubmitConsumer(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData latestValueLiveData = this.result;
        BundleWrapper event = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        // A fresh Object is the payload, so every Success posted here carries a distinct value.
        latestValueLiveData.postLatest(new Result2.Success<>(new Object(), null, 2));
    }
}
