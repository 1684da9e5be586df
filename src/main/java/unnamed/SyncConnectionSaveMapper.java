package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class SyncConnectionSaveMapper implements ThrowingFunction {
    public final SyncManager owner;

    public SyncConnectionSaveMapper(SyncManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object set) {
        SyncManager this$0 = this.owner;
        ConnectionSet connectionSet = (ConnectionSet)set;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        DbConnection connection = (DbConnection) connectionSet.first;
        // Saves the connection with the set's settings and state. The failure consumer is attached
        // with doOnSuccess, so it runs only after a successful save.
        Single saveConnectionSingle = this$0.connectionsRepository.saveConnection(connection.id, connection.url, connection.userName, connection.passwordHash, (DbConnectionSettings)connectionSet.second, (DbConnectionState)connectionSet.third).doOnError(new ConnectionFailureConsumer(connectionSet));
        // Maps the save result back to the original set, then chains the next stage. The whole
        // chain subscribes on AppSchedulers.IO, off the caller's thread.
        return saveConnectionSingle.onErrorReturn(new ConnectionSetResultMapper(connectionSet)).flatMap(new SyncConnectionRefreshMapper(this$0)).toFlowable().subscribeOn(AppSchedulers.IO);
    }
}
