/*
 * Used during sync to refresh a connection with the app's FCM token unless its state already lists
 * FAILED_TO_CONNECT. In both cases it emits the bundle it received.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class SyncConnectionRefreshMapper implements ThrowingFunction {

    public SyncConnectionRefreshMapper(SyncManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object object) {
        SyncManager owner = this.owner;
        ConnectionStateHolder bundle = (ConnectionStateHolder) object;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Connections that already failed to connect are passed through unchanged
        if (!((DbConnectionState) ((ConnectionSet) bundle.first).third).issues.contains(DbConnectionState.Issue.FAILED_TO_CONNECT)) {
            // toSingleDefault emits the input bundle once the refresh completes, and a refresh
            // error becomes the Single's error.
            return owner.connectionsRepository.refreshConnection(null, (ConnectionSet) bundle.first, owner.appPreferences.getFcmToken()).toSingleDefault(bundle);
        } else {
            return Single.just(bundle);
        }
    }

    public final SyncManager owner;
}
