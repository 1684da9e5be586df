/*
 * Takes a wrapped connection bundle and adds a FAILED_TO_CONNECT issue to the DbConnectionState it
 * carries. It then returns that same bundle, so later steps see the updated state.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionFailureMapper implements ThrowingFunction {

    public static final ConnectionFailureMapper INSTANCE = new ConnectionFailureMapper();

    @Override
    public final Object apply(Object input) {
        final BundleWrapper container = (BundleWrapper) input;
        final ConnectionStateHolder bundle = (ConnectionStateHolder) container.value;
        // Throws if the wrapper held no bundle, so no null reaches the issue list.
        Intrinsics.checkNotNull(bundle);

        // Mark the connection state as failed
        ((DbConnectionState) ((ConnectionSet) bundle.first).third).issues.add(DbConnectionState.Issue.FAILED_TO_CONNECT);

        return bundle;
    }
}
