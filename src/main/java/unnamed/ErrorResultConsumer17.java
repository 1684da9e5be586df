package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer17 implements rfc {

    public final LatestValueLiveData result;

    public ErrorResultConsumer17(LatestValueLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object value) {
        LatestValueLiveData result = this.result;
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(result, "$result");
        Logger2.instance.error(throwable);
        Intrinsics.checkNotNullExpressionValue(throwable, "");
        result.postFailure(new Result2.Failure(throwable, null, null, 6));
    }
}
