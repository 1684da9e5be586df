/*
 * Handles an error from an Rx stream by logging it through Timber and adding FAILED_TO_CONNECT to
 * the issues of the DbConnectionState held in the captured ConnectionSet's third slot.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ConnectionFailureConsumer implements Consumer {
    public final ConnectionSet $set;

    public ConnectionFailureConsumer(ConnectionSet connectionSet) {
        this.$set = connectionSet;
    }

    @Override
    public final void accept(Object obj) {
        ConnectionSet set = this.$set;
        // The argument must be a Throwable, or the cast fails.
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(set, "$set");
        Timber.e(error);
        ((DbConnectionState) set.third).issues.add(DbConnectionState.Issue.FAILED_TO_CONNECT);
    }
}
