/*
 * Each error reaching this consumer is logged at error level and then becomes a Failure result
 * that replaces the last quantity value.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.SharedOrderPickingViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Logs the error and puts it on the shared model's quantity data. */
public final class TakenQuantityErrorConsumer implements Consumer<Throwable> {
    public final SharedOrderPickingViewModel viewModel;

    public TakenQuantityErrorConsumer(SharedOrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
        // LiveData.setValue must run on the main thread and throws IllegalStateException from any
        // other, so errors must be delivered there.
        viewModel.getQuantityData().setValue(new Result2.Failure<ValuePair<Integer, Integer>>(error));
    }
}
