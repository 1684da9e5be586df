package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posts a fixed success result to the given live data when the action completes.
 */
public final class PickingResultRunnable implements CompletionAction {
    public final LatestValueLiveData result;

    public PickingResultRunnable(LatestValueLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        LatestValueLiveData result = this.result;
        Registry.Entry entry = OrderPickingViewModel.REGISTRY_ENTRY;
        Intrinsics.checkNotNullParameter(result, "$result");
        // The payload is a new plain Object, so observers can rely only on the success state.
        result.postValue(new Result2.Success<>(new Object(), null, 2));
    }
}
