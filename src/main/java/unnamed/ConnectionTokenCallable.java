/*
 * Builds an FcmConnectionUpdate on call(). It pairs the id of the DbConnection in the set's first
 * slot with the captured token.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionTokenCallable implements Callable {
    public final ConnectionSet $set;
    public final String $fcmToken;

    public ConnectionTokenCallable(ConnectionSet connectionSet, String str) {
        this.$set = connectionSet;
        this.$fcmToken = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ConnectionSet connectionSet = this.$set;
        String str = this.$fcmToken;
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(str, "$fcmToken");
        // The cast assumes the first slot holds a DbConnection; anything else throws
        // ClassCastException.
        return new FcmConnectionUpdate(((DbConnection) connectionSet.first).id, str);
    }
}
