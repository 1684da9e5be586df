package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultPostAction implements Action {
    public final LatestValueLiveData result;

    public ResultPostAction(final LatestValueLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        final LatestValueLiveData result = this.result;
        Intrinsics.checkNotNullParameter((Object)result, "$result");
        // Posts success with a new plain Object as payload, so observers learn only of completion.
        result.postResult(new Result.Success<>(new Object(), null, 2));
    }
}
