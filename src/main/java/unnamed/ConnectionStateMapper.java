package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class ConnectionStateMapper implements Function {
    public final NavigationMenuViewModel viewModel;

    public ConnectionStateMapper(NavigationMenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Returns a zec for the holder: the sync-config update chained with t(bundle), or, when the
     * connection has FAILED_TO_CONNECT, jkc wrapping the holder directly.
     */
    @Override
    public final Object apply(Object obj) {
        NavigationMenuViewModel viewModel = this.viewModel;
        ConnectionStateHolder bundle = (ConnectionStateHolder) obj;
        Single result;
        // no update is run for a connection that failed to connect
        if (!((DbConnectionState) ((ConnectionSet) bundle.value).state).issues.contains(DbConnectionState.Issue.FAILED_TO_CONNECT)) {
            ConnectionUpdater updater = viewModel.connectionUpdater;
            ConnectionSet connectionSet = (ConnectionSet) bundle.value;
            ComponentProvider provider = Injector.component;
            result = updater.update(null, connectionSet, provider.getComponents().getCore().getSyncConfig()).toSingleDefault(bundle);
        } else {
            result = new SingleJust<>(bundle);
        }
        return result;
    }
}
