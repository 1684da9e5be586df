package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer27 implements Consumer {
    public final LatestValueLiveData result;

    public ErrorResultConsumer27(LatestValueLiveData result) {
        this.result = result;
    }

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        LatestValueLiveData result = this.result;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(result, "$result");
        Logger.root.error(e);
        Intrinsics.checkNotNullExpressionValue(e, "");
        result.setValue(new Resource.Error<>(e, null, null, 6));
    }
}
