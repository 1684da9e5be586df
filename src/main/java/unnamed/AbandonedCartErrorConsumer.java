package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.products.AbandonedCartDetailsProductsViewModel;
import io.reactivex.functions.Consumer;

public final class AbandonedCartErrorConsumer
implements Consumer {
    public final AbandonedCartDetailsProductsViewModel viewModel;

    /**
     * Every failure is logged first, then posted to the view model's action state as an Error.
     */
    @Override
    public final void accept(Object t) {
        Throwable throwable = (Throwable)t;
        AppLogger.tree.error(throwable);
        MutableLiveValue<LoadResult<Boolean>> state = this.viewModel.getActionState();
        state.post(new LoadResult.Error<>(throwable, null, null, 6));
    }

    public AbandonedCartErrorConsumer(AbandonedCartDetailsProductsViewModel abandonedCartDetailsProductsViewModel) {
        this.viewModel = abandonedCartDetailsProductsViewModel;
    }
}
