/*
 * setValue is LiveData's main-thread setter, so this consumer must be called on the main thread.
 */
package unnamed;

import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsViewModel;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Publishes the order statuses of the observed connection as a success.
 */
public final class OrderStatusListConsumer implements Consumer<List<DbOrderStatus>> {
    public final ConnectionSettingsViewModel viewModel;

    public OrderStatusListConsumer(ConnectionSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<DbOrderStatus> statuses) {
        // Each emission replaces the previous value, and an empty list is published as an ordinary
        // Success.
        viewModel.getOrderStatusesData().setValue(new Result2.Success<>(statuses));
    }
}
