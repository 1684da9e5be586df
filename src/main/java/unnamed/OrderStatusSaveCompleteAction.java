/*
 * setValue must run on the main thread, so the save's completion has to be observed there.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;
import kotlin.Unit;

/** Marks the save of the status selection as done. */
public final class OrderStatusSaveCompleteAction implements Action {
    public final MutableLiveData<Result2<Unit>> result;

    public OrderStatusSaveCompleteAction(MutableLiveData<Result2<Unit>> result) {
        this.result = result;
    }

    @Override
    public void run() {
        // The Success carries Unit because the save produces no data.
        result.setValue(new Result2.Success<>(Unit.INSTANCE));
    }
}
