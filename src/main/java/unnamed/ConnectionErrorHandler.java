package unnamed;

import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error end of the product details' connection-set subscription (ObserveConnectionSetReference): a
 * broken stream is logged and published to the view model's connectionsState as a Failure.
 */
public final class ConnectionErrorHandler implements Consumer<Throwable> {
    public final ProductDetailsViewModel viewModel;

    public ConnectionErrorHandler(ProductDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        this.viewModel.getConnectionsState().setValue(new Result2.Failure<>(throwable));
    }
}
