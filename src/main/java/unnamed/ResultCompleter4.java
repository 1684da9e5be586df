package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCompleter4 implements mfc {
    public final be result;

    public ResultCompleter4(be result) {
        this.result = result;
    }

    @Override
    public final void run() {
        be result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        result.k(new Result.Success(new Object(), null, 2));
    }
}
