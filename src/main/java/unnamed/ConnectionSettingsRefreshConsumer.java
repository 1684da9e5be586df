package unnamed;

import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSettingsRefreshConsumer implements ItemConsumer {
    public final ConnectionSettingsViewModel viewModel;

    public ConnectionSettingsRefreshConsumer(ConnectionSettingsViewModel connectionSettingsViewModel) {
        this.viewModel = connectionSettingsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The item must be a ShopSelection or the cast throws. Every accepted item starts a
        // subscription to the view model's order status data.
        ConnectionSettingsViewModel connectionSettingsViewModel = this.viewModel;
        ShopSelection shopSelection = (ShopSelection) obj;
        Intrinsics.checkParameterIsNotNull(connectionSettingsViewModel, "this$0");
        StringUtils.subscribeDefault(null, null, 3, connectionSettingsViewModel.getOrderStatusesData());
    }
}
