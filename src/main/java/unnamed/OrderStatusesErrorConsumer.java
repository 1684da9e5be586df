package unnamed;

import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error end of the connection settings' order status stream: the error is logged and published to
 * the view model's order statuses as a Failure (the pair of OrderStatusListConsumer).
 */
public final class OrderStatusesErrorConsumer implements Consumer<Throwable> {
    public final ConnectionSettingsViewModel viewModel;

    public OrderStatusesErrorConsumer(ConnectionSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        this.viewModel.getOrderStatusesData().setValue(new Result2.Failure<>(throwable));
    }
}
