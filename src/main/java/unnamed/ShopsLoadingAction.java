package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.products.AbandonedCartDetailsProductsViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A new shops lookup of a tapped cart product starts: the shops state turns to loading, so the
 * result of an earlier tap is not taken for this one.
 */
public final class ShopsLoadingAction implements Consumer<Disposable> {
    public final AbandonedCartDetailsProductsViewModel viewModel;

    public ShopsLoadingAction(AbandonedCartDetailsProductsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.getShopsState().setValue(new Result2.Loading<>());
    }
}
