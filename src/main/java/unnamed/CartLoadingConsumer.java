package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsViewModel;
import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscription;

/** Marks the cart details as loading when the observation starts. */
public final class CartLoadingConsumer implements Consumer<Subscription> {
    public final AbandonedCartDetailsViewModel viewModel;

    public CartLoadingConsumer(AbandonedCartDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Subscription subscription) {
        viewModel.getState().setValue(new Result2.Loading<>());
    }
}
