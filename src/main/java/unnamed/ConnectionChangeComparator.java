/*
 * BiPredicate over two emitted BundleWrapper values whose value is a ConnectionSet. It reports
 * true only when both carry the same connection id (from first) and the same issue set (from the
 * DbConnectionState in third). A missing pair, connection or state is read as a null id or null
 * issues. So two values lacking them compare as equal, while one present and one missing do not.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class ConnectionChangeComparator implements BiPredicate {
    public static final ConnectionChangeComparator INSTANCE = new ConnectionChangeComparator();

    @Override
    public final boolean test(Object obj, Object obj2) {
        // Both arguments must be BundleWrapper, or the cast throws.
        BundleWrapper previous = (BundleWrapper) obj;
        BundleWrapper current = (BundleWrapper) obj2;
        Intrinsics.checkNotNullParameter(previous, "$dstr$previous");
        Intrinsics.checkNotNullParameter(current, "$dstr$current");
        ConnectionSet pair = (ConnectionSet) previous.value;
        ConnectionSet pair2 = (ConnectionSet) current.value;
        Set<DbConnectionState.Issue> currentIssues = null;
        DbConnection previousConnection;
        String previousConnectionId;
        // The id is null when the pair or its connection is absent.
        if (pair != null && (previousConnection = (DbConnection) pair.first) != null) {
            previousConnectionId = previousConnection.id;
        } else {
            previousConnectionId = null;
        }
        DbConnection currentConnection;
        String currentConnectionId;
        if (pair2 != null && (currentConnection = (DbConnection) pair2.first) != null) {
            currentConnectionId = currentConnection.id;
        } else {
            currentConnectionId = null;
        }
        // Intrinsics.areEqual is null-safe, so two null ids count as the same connection.
        if (Intrinsics.areEqual(previousConnectionId, currentConnectionId)) {
            DbConnectionState dbConnectionState;
            Set<DbConnectionState.Issue> previousIssues;
            // Issues are compared only once the connection ids match.
            if (pair != null && (dbConnectionState = (DbConnectionState) pair.third) != null) {
                previousIssues = dbConnectionState.issues;
            } else {
                previousIssues = null;
            }
            if (pair2 != null) {
                DbConnectionState dbConnectionState2 = (DbConnectionState) pair2.third;
                if (dbConnectionState2 != null) {
                    currentIssues = dbConnectionState2.issues;
                }
            }
            // Sets compare by content. For ids both "a", issues {X} and {X} give true, while {X}
            // against an empty set gives false.
            if (Intrinsics.areEqual(previousIssues, currentIssues)) {
                return true;
            }
        }
        return false;
    }
}
