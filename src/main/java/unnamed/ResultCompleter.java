package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCompleter implements mfc {
    public final be result;

    public ResultCompleter(be result) {
        this.result = result;
    }

    @Override
    public final void run() {
        be result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // Posts a Success whose data is a bare new Object, so callers receive no payload.
        result.k(new Result2.Success<>(new Object(), null, 2));
    }
}
