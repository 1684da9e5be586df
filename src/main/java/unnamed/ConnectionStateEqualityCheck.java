/*
 * Compares two wrapped values by connection id first, then by the set of issues in the connection
 * state. In each value, the first element is a set whose first entry is the connection and whose
 * third entry is the state. Any missing link in that chain yields null instead of failing.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

// Treats two values as equal when the connection id and its issues are unchanged.
public final class ConnectionStateEqualityCheck implements BiPredicate {

    /**
     * Holds no state, so this one shared instance can serve every comparison.
     */
    public static final ConnectionStateEqualityCheck INSTANCE = new ConnectionStateEqualityCheck();

    public ConnectionStateEqualityCheck() {
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        BundleWrapper previous = (BundleWrapper) obj;
        BundleWrapper current = (BundleWrapper) obj2;
        Intrinsics.checkNotNullParameter(previous, "$dstr$previous");
        Intrinsics.checkNotNullParameter(current, "$dstr$current");
        ConnectionSet previousSet = (ConnectionSet) previous.first;
        ConnectionSet currentSet = (ConnectionSet) current.first;
        Set<DbConnectionState.Issue> currentIssues = null;
        DbConnection previousConnection;
        // A null set or a null connection yields a null id, so two values that both lack a
        // connection count as having equal ids.
        String previousId = (previousSet == null || (previousConnection = (DbConnection) previousSet.first) == null) ? null : previousConnection.id;
        DbConnection currentConnection;
        String currentId = (currentSet == null || (currentConnection = (DbConnection) currentSet.first) == null) ? null : currentConnection.id;
        // Different ids settle the answer as unequal without reading the issues at all.
        if (!Intrinsics.areEqual(previousId, currentId)) {
            return false;
        }
        DbConnectionState previousState;
        Set<DbConnectionState.Issue> previousIssues = (previousSet == null || (previousState = (DbConnectionState) previousSet.third) == null) ? null : previousState.issues;
        if (currentSet != null) {
            DbConnectionState currentState = (DbConnectionState) currentSet.third;
            if (currentState != null) {
                currentIssues = currentState.issues;
            }
        }
        // areEqual treats null on both sides as equal and null on one side as unequal; otherwise
        // it uses Set equals, so the order of issues does not matter.
        return Intrinsics.areEqual(previousIssues, currentIssues);
    }
}
