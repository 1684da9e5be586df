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
     * Returns a Single of the holder: the push settings' update chained before it, or, when the
     * connection has FAILED_TO_CONNECT, the holder directly.
     */
    @Override
    public final Object apply(Object obj) {
        NavigationMenuViewModel viewModel = this.viewModel;
        ConnectionStateHolder bundle = (ConnectionStateHolder) obj;
        Single result;
        // no update is run for a connection that failed to connect
        if (!((DbConnectionState) ((ConnectionSet) bundle.first).state).issues.contains(DbConnectionState.Issue.FAILED_TO_CONNECT)) {
            ConnectionOwner updater = viewModel.connectionsRepository;
            ConnectionSet connectionSet = (ConnectionSet) bundle.first;
            AppComponent provider = AppComponentHolder.component;
            result = updater.updateNotificationsSettings(null, connectionSet, provider.getComponents().appPreferences().getFcmToken()).toSingleDefault(bundle);
        } else {
            result = new SingleJust<>(bundle);
        }
        return result;
    }
}
