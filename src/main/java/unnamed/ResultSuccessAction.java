package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;

/**
 * Completion of a Completable: publishes a Result2.Success (no data) on result.
 */
public final class ResultSuccessAction implements Action {
    public final MutableLiveData result;

    public ResultSuccessAction(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.setValue(new Result2.Success<>(kotlin.Unit.INSTANCE));
    }
}
