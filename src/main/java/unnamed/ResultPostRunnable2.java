package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultPostRunnable2 implements mfc {

    public final be result;

    public ResultPostRunnable2(be result) {
        this.result = result;
    }

    @Override
    public final void run() {
        be result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // Posts a success whose payload is a new plain Object rather than data.
        result.k(new Result2.Success<>(new Object(), null, 2));
    }
}
