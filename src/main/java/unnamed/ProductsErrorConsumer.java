package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** A failed shop lookup for a tapped product of an order: logged and posted to the shops state. */
public final class ProductsErrorConsumer implements Consumer<Throwable> {
    public final OrderDetailsProductsViewModel viewModel;

    public ProductsErrorConsumer(OrderDetailsProductsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        viewModel.getShopsState().postValue(new Result2.Failure<>(throwable));
    }
}
