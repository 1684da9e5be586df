package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultConsumer14 implements rfc {
    public final be result;

    public ErrorResultConsumer14(be result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        be result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // The throwable goes to l2e.d before being wrapped in a Failure posted to result.
        l2e.d.b(it);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        result.k(new Result2.Failure<>(it, null, null, 6));
    }
}
