package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import kotlin.Pair;

public final class OrderPickingResultConsumer implements rfc {

    public final LatestValueLiveData result;

    public OrderPickingResultConsumer(final LatestValueLiveData result) {
        this.result = result;
    }

    /**
     * Wraps each pair in a Success and posts it as the latest result.
     */
    @Override
    public final void accept(final Object o) {
        final Pair it = (Pair) o;
        PagedList.Config pagedListConfig = OrderPickingViewModel.pagedListConfig;
        result.postLatest(new Result2.Success(it, null, 2));
    }
}
