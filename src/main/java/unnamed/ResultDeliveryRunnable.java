package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultDeliveryRunnable implements Action {

    public final be result;

    public ResultDeliveryRunnable(be liveData) {
        this.result = liveData;
    }

    @Override
    public final void run() {
        be liveData = this.result;
        Intrinsics.checkNotNullParameter(liveData, "$result");
        // Each run posts Success with a new Object, so no two payloads are equal.
        liveData.k(new Result2.Success(
                new Object(),
                null, 2));
    }
}
