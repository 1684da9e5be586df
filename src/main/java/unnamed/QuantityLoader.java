package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.SharedOrderPickingViewModel;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Feeds the shared model's quantity data with the picked and the ordered quantity of its orders
 * (summed over the stored picking products), again after every change of those products: the shared
 * model's observeTakenAndTotalQuantity (TakenAndTotalQuantityFunction), under the name the order
 * picking screen uses.
 */
public final class QuantityLoader extends Lambda<Disposable> implements Function0<Disposable> {
    public final SharedOrderPickingViewModel model;

    public QuantityLoader(SharedOrderPickingViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public Disposable invoke() {
        return (Disposable) new TakenAndTotalQuantityFunction(model).invoke();
    }
}
