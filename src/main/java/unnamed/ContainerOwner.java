package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The store client's provideUpdateConnectionFunc: for a connection set, the task that signs in to its
 * store again (new token), with this device's FCM token and the container's connections repository.
 */
public final class ContainerOwner extends Lambda<LoadBundleTask>
        implements Function1<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, LoadBundleTask> {
    public final Components container;

    public ContainerOwner(Components container) {
        super(1);
        this.container = container;
    }

    @Override
    public LoadBundleTask invoke(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        Intrinsics.checkNotNullParameter(set, "set");
        return new LoadBundleTask(set, container.getAccountStore().getFcmToken(), container.getConnectionsRepository());
    }
}
