package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.SharedOrderPickingViewModel;

/**
 * Publishes each emitted pair as a successful quantity result on the shared view model's quantity
 * data.
 */
public final class OrderPickingResultConsumer2 implements Consumer {
    public final SharedOrderPickingViewModel viewModel;

    public OrderPickingResultConsumer2(SharedOrderPickingViewModel sharedOrderPickingViewModel) {
        this.viewModel = sharedOrderPickingViewModel;
    }

    @Override
    public final void accept(Object value) {
        SharedOrderPickingViewModel sharedOrderPickingViewModel = this.viewModel;
        Pair2 pair2 = (Pair2) value;
        Intrinsics.checkNotNullParameter(sharedOrderPickingViewModel, "this$0");
        LatestValueLiveData<Result2<Pair2<Integer, Integer>>> quantityData = sharedOrderPickingViewModel.getQuantityData();
        Intrinsics.checkNotNullExpressionValue(pair2, "it");
        // The pair is wrapped unchanged in a success result and replaces whatever the quantity
        // data held before.
        quantityData.publish(new Result2.Success<>(pair2, null, 2));
    }
}
