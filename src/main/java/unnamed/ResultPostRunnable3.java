package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultPostRunnable3 implements Action {

    public final LatestValueLiveData result;

    public ResultPostRunnable3(LatestValueLiveData r) {
        result = r;
    }

    @Override
    public final void run() {
        LatestValueLiveData result3 = result;

        Intrinsics.checkNotNullParameter(result3, "$result");
        result3.publish(new Result2.Success<>(new Object(), null, 2));
    }
}
