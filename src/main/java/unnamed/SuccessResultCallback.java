package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResultCallback implements Consumer {

    public final LatestValueLiveData result;

    public SuccessResultCallback(LatestValueLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData result2 = this.result;
        ConnectionSet connectionPair = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(result2, "$result");
        Intrinsics.checkNotNullExpressionValue(connectionPair, "it");
        result2.postLatest(new Result2.Success<>(connectionPair, null, 2));
    }
}
