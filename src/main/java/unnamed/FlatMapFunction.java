package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * LoadBundleTask's reload step: the token the store just handed out goes into the connection the
 * retried call reads (set.first), the connection no longer counts as failing, and the store gets this
 * device's FCM token again for the reloaded set.
 */
public final class FlatMapFunction implements Function<ConnectionStateHolder, Single<ConnectionStateHolder>> {
    public final LoadBundleTask task;

    public FlatMapFunction(LoadBundleTask task) {
        this.task = task;
    }

    @Override
    public Single<ConnectionStateHolder> apply(ConnectionStateHolder bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        @SuppressWarnings("unchecked")
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> loaded =
                (ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>) bundle.first;
        task.set.first.token = loaded.first.token;
        loaded.third.issues.remove(DbConnectionState.Issue.FAILED_TO_CONNECT);
        return task.repository.updateNotificationsSettings(null, loaded, task.fcmToken).toSingleDefault(bundle);
    }
}
