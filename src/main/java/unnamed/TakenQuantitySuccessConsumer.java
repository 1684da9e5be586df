package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.SharedOrderPickingViewModel;

import io.reactivex.functions.Consumer;

/** Puts the quantities on the shared model's quantity data. */
public final class TakenQuantitySuccessConsumer implements Consumer<ValuePair<Integer, Integer>> {
    public final SharedOrderPickingViewModel viewModel;

    public TakenQuantitySuccessConsumer(SharedOrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ValuePair<Integer, Integer> counts) {
        viewModel.getQuantityData().setValue(new Result2.Success<>(counts));
    }
}
