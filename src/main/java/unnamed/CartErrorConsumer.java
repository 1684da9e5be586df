package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsViewModel;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Logs a failure of the cart details observation itself and posts it. */
public final class CartErrorConsumer implements Consumer<Throwable> {
    public final AbandonedCartDetailsViewModel viewModel;

    public CartErrorConsumer(AbandonedCartDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        viewModel.getState().setValue(new Result2.Failure<>(throwable));
    }
}
