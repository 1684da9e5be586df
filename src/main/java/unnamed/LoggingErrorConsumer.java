package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoggingErrorConsumer implements Consumer {
    public final LatestValueLiveData result;

    public LoggingErrorConsumer(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData result = this.result;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(result, "$result");
        AppLog.tree.error(error);
        Intrinsics.checkNotNullExpressionValue(error, "");
        result.postValue(new Resource.Error<>(error, null, null, 6));
    }
}
