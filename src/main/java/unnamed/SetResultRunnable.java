package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SetResultRunnable implements mfc {

    public final be result;

    public SetResultRunnable(be result) {
        this.result = result;
    }

    @Override
    public final void run() {
        final be result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        result.k(new Result.Success<>(new Object(), null, 2));
    }
}
