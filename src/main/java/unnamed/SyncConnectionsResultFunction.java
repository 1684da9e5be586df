package unnamed;

import com.google.firebase.firestore.QuerySnapshot;
import com.melvirix.assistant.ui.auth.signIn.SyncConnectionsViewModel;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Last step of syncing the device's connections to the account: the account's connections, read
 * back from the server after the save, are applied to the local database (SyncManager.syncConnections).
 */
public final class SyncConnectionsResultFunction implements Function<QuerySnapshot, CompletableSource> {
    public final SyncConnectionsViewModel viewModel;

    public SyncConnectionsResultFunction(SyncConnectionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public CompletableSource apply(QuerySnapshot snapshot) {
        return viewModel.firestoreManager.syncConnections(snapshot);
    }
}
