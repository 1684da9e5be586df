/*
 * RxJava Action that posts a Success result to the held MutableLiveData when it runs. postValue
 * hands the value over to the main thread, so run can be called from a background scheduler.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.reactivex.functions.Action;

public final class PickingResultRunnable implements Action {
    public final MutableLiveData result;

    public PickingResultRunnable(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        MutableLiveData result = this.result;
        PagedList.Config entry = OrderPickingViewModel.stateOptions;
        Intrinsics.checkNotNullParameter(result, "$result");
        result.postValue(new Result2.Success<>(new Object(), null, 2));
    }
}
