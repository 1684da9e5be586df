package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import androidx.lifecycle.MutableLiveData;

public final class ResultPostRunnable2 implements Action {

    public final MutableLiveData result;

    public ResultPostRunnable2(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // Posts a success whose payload is a new plain Object rather than data.
        result.setValue(new Result2.Success<>(new Object(), null, 2));
    }
}
