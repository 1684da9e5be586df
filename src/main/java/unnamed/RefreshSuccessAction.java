package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Marks the result as done when the work completes.
 */
public final class RefreshSuccessAction implements io.reactivex.functions.Action {
    public final MutableLiveData<Result2<Object>> result;

    public RefreshSuccessAction(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.setValue(new Result2.Success<>(kotlin.Unit.INSTANCE));
    }
}
