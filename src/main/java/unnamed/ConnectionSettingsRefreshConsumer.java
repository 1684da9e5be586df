/*
 * Rx consumer that ignores the value it receives and pushes a new Loading result into the view
 * model's order-statuses LiveData.
 */
package unnamed;

import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSettingsRefreshConsumer implements io.reactivex.functions.Consumer {
    public final ConnectionSettingsViewModel viewModel;

    public ConnectionSettingsRefreshConsumer(ConnectionSettingsViewModel connectionSettingsViewModel) {
        this.viewModel = connectionSettingsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        ConnectionSettingsViewModel connectionSettingsViewModel = this.viewModel;
        // Kotlin null check on the captured view model; it throws, naming this$0, if the reference
        // is null.
        Intrinsics.checkParameterIsNotNull(connectionSettingsViewModel, "this$0");
        // LiveData.setValue must run on the main thread, so this consumer has to receive items
        // there.
        connectionSettingsViewModel.getOrderStatusesData().setValue(new Result2.Loading<>());
    }
}
