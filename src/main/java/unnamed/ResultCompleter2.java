package unnamed;

import io.reactivex.functions.Action;
import androidx.lifecycle.MutableLiveData;

public final class ResultCompleter2 implements Action {
    public final MutableLiveData result;

    /**
     * Each run posts a new Success around a fresh placeholder Object, never a computed value.
     */
    @Override
    public final void run() {
        // The trailing 2 marks the second constructor argument as defaulted
        result.postValue(new Result2.Success<>(new Object(), null, 2));
    }

    public ResultCompleter2(MutableLiveData result) {
        this.result = result;
    }
}
