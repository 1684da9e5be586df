package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultEmitRunnable implements CompletionAction {
    public final LatestValueLiveData result;

    public ResultEmitRunnable( LatestValueLiveData latestValueLiveData ){
        this.result = latestValueLiveData;
    }

    public final void run(){
        LatestValueLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // The payload is a bare new Object, so only the success state itself carries meaning.
        result.publish(new Result2.Success<>(new Object(), null, 2));
    }
}
