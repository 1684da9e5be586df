package unnamed;

import com.melvirix.assistant.ui.connection.addConnection.AddConnectionViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * "Save anyway" on the add-connection form (the store could not be reached): stores the form's
 * address, login and password hash with the settings, without anything loaded from the store. An
 * edited connection keeps its id, versions, token and state; a new one gets a new id and an empty
 * state. The saved connection then becomes the selected one (AddConnectionViewModel.saveConnection).
 * Runs on the caller's thread and waits for the save.
 */
public final class SaveConnectionCallable implements Callable<Object> {
    public final AddConnectionViewModel viewModel;
    /** The stored set of the edited connection; null for a new connection. */
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> existingSet;
    public final String url;
    public final String userName;
    /** Whether password already is the hash (from a QR code). */
    public final boolean isHashed;
    public final String password;
    public final DbConnectionSettings settings;

    public SaveConnectionCallable(AddConnectionViewModel viewModel, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> existingSet,
            String url, String userName, boolean isHashed, String password, DbConnectionSettings settings) {
        this.viewModel = viewModel;
        this.existingSet = existingSet;
        this.url = url;
        this.userName = userName;
        this.isHashed = isHashed;
        this.password = password;
        this.settings = settings;
    }

    @Override
    public Object call() {
        String passwordHash = isHashed ? password : MiscUtils.hashString(password, "MD5");
        DbConnection connection;
        DbConnectionState state;
        if (existingSet != null) {
            DbConnection existing = existingSet.first;
            connection = new DbConnection(existing.id, url, userName, passwordHash, existing.moduleVersion,
                    existing.cartVersion, existing.showShopTree, existing.token);
            state = existingSet.third;
        } else {
            String connectionId = UUID.randomUUID().toString();
            connection = new DbConnection(connectionId, url, userName, passwordHash, 0, null, false, null);
            state = new DbConnectionState(connectionId, null, 0L, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, 67108862);
        }
        settings.setConnectionId(connection.id);
        ConnectionStateHolder bundle = new ConnectionStateHolder(
                new ConnectionSet<>(connection, settings, state), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        viewModel.saveConnection(existingSet != null ? connection.id : null, bundle).blockingAwait();
        return Unit.INSTANCE;
    }
}
