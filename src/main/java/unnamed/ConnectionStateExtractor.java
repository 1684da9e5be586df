/*
 * Maps a ConnectionSet to the showOnlyCustomersWithOrders flag of its third element through a
 * single shared stateless instance that serves as a mapping function.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateExtractor implements ThrowingFunction {
    public static final ConnectionStateExtractor INSTANCE = new ConnectionStateExtractor();

    @Override
    public final Object apply(Object t) {

        ConnectionSet connectionSet = (ConnectionSet) t;
        Intrinsics.checkNotNullParameter(connectionSet, "it");
        // The third element must be a DbConnectionState, or the cast throws ClassCastException.
        DbConnectionState state = (DbConnectionState) connectionSet.third;
        return state.showOnlyCustomersWithOrders;
    }
}
