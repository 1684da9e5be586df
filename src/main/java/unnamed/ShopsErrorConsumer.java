package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.products.AbandonedCartDetailsProductsViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** A failed shops lookup of a tapped cart product is logged and becomes the failure of the shops state. */
public final class ShopsErrorConsumer implements Consumer<Throwable> {
    public final AbandonedCartDetailsProductsViewModel viewModel;

    public ShopsErrorConsumer(AbandonedCartDetailsProductsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        viewModel.getShopsState().setValue(new Result2.Failure<>(throwable));
    }
}
