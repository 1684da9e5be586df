/*
 * Compares two successive BundleWrapper values and returns true only when they hold the same
 * connection id and equal issue sets. A missing wrapper value, connection or state counts as null
 * at that level, and nulls compare equal to each other. INSTANCE is the single shared instance; it
 * keeps no state.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class ConnectionStateComparator5 implements BiPredicate {
    public static final ConnectionStateComparator5 INSTANCE = new ConnectionStateComparator5();

    @Override
    public final boolean test(Object previous, Object current) {
        BundleWrapper bundleWrapper = (BundleWrapper) previous;
        BundleWrapper bundleWrapper2 = (BundleWrapper) current;
        Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$previous");
        Intrinsics.checkNotNullParameter(bundleWrapper2, "$dstr$current");
        ConnectionSet connectionSet = (ConnectionSet) bundleWrapper.value;
        ConnectionSet connectionSet2 = (ConnectionSet) bundleWrapper2.value;
        Set<DbConnectionState.Issue> currentIssues = null;
        DbConnection dbConnection;
        String previousId;
        // A null set or a null connection both give a null id, so two wrappers with no connection
        // count as having the same id.
        if (connectionSet == null || (dbConnection = (DbConnection) connectionSet.connection) == null) {
            previousId = null;
        } else {
            previousId = dbConnection.id;
        }
        String currentId = null;
        if (connectionSet2 != null) {
            DbConnection dbConnection2 = (DbConnection) connectionSet2.connection;
            if (dbConnection2 != null) {
                currentId = dbConnection2.id;
            }
        }
        // Different ids return false without looking at issues. Example: ids "a" and "a" with
        // issues {X} and {X} give true; the same ids with {X} and an empty set give false.
        if (Intrinsics.areEqual(previousId, currentId)) {
            DbConnectionState dbConnectionState;
            if (connectionSet == null) {
                dbConnectionState = null;
            } else {
                dbConnectionState = (DbConnectionState) connectionSet.state;
            }
            Set<DbConnectionState.Issue> previousIssues = dbConnectionState != null ? dbConnectionState.issues : null;
            if (connectionSet2 != null) {
                DbConnectionState dbConnectionState2 = (DbConnectionState) connectionSet2.state;
                if (dbConnectionState2 != null) {
                    currentIssues = dbConnectionState2.issues;
                }
            }
            // areEqual uses equals, so two sets with the same elements match whatever their order
            // or implementation. Both null also match, but null does not match an empty set.
            if (Intrinsics.areEqual(previousIssues, currentIssues)) {
                return true;
            }
        }
        return false;
    }
}
