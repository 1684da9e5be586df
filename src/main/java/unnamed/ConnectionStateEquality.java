/*
 * Decides whether two Pair values count as unchanged by looking only at the ConnectionSet in each
 * pair's first slot. It compares the connection id first and then the state. A null set or a null
 * connection is read as a null value. INSTANCE is one shared predicate that holds no state.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class ConnectionStateEquality implements BiPredicate {
    public static final ConnectionStateEquality INSTANCE = new ConnectionStateEquality();

    // Equal when both pairs hold the same connection id and the same connection state
    @Override
    public final boolean test(Object o, Object o2) {
        Pair previousPair = (Pair) o;
        Pair currentPair = (Pair) o2;
        // The second elements of the pairs are never read, so pairs that differ only there compare
        // equal.
        ConnectionSet previous = (ConnectionSet) previousPair.getFirst();
        ConnectionSet current = (ConnectionSet) currentPair.getFirst();
        String previousId = null;
        String currentId = null;
        // A missing ConnectionSet or connection gives a null id. Two null ids match, so two pairs
        // with no connection go on to the state check.
        if (previous != null) {
            DbConnection connection = (DbConnection) previous.connection;
            if (connection != null) {
                previousId = connection.id;
            }
        }

        if (current != null) {
            DbConnection connection = (DbConnection) current.connection;
            if (connection != null) {
                currentId = connection.id;
            }
        }

        if (Intrinsics.areEqual(previousId, currentId)) {
            DbConnectionState previousState = null;
            if (previous != null) {
                previousState = (DbConnectionState) previous.state;
            }

            DbConnectionState currentState = null;
            if (current != null) {
                currentState = (DbConnectionState) current.state;
            }

            // Intrinsics.areEqual is equals that accepts null. Two null states give true, one null
            // state gives false, and otherwise DbConnectionState.equals decides.
            return Intrinsics.areEqual(previousState, currentState);
        }

        return false;
    }
}
