package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer7 implements rfc {

    public final LatestValueLiveData result;

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData latestValueLiveData = this.result;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // Each emitted integer is wrapped in a Success result and posted to the shared result.
        latestValueLiveData.postValue(new Result2.Success<>(num, null, 2));
    }

    public ResultConsumer7(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
