package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each emitted Boolean is posted as a successful result. A null value fails the not-null check and
 * nothing is posted.
 */
public final class BooleanResultConsumer2 implements Consumer {
    public final LatestValueLiveData result;

    @Override
    public final void accept(Object value) {
        LatestValueLiveData result = this.result;
        Boolean it = (Boolean) value;
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        result.postLatest(new Result2.Success(it, null, 2));
    }

    public BooleanResultConsumer2(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
