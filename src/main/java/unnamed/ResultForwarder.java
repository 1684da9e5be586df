package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultForwarder implements ThrowingConsumer {
    public final LatestValueLiveData result;

    @Override
    public final void accept(final Object o) {
        LatestValueLiveData result = this.result;
        BundleWrapper wrapper = (BundleWrapper) o;
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullExpressionValue(wrapper, "it");
        result.setValue(new Resource.Success<>(wrapper, null, 2));
    }

    public ResultForwarder(final LatestValueLiveData result) {
        this.result = result;
    }
}
