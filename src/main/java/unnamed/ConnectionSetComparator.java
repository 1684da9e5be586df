/*
 * Tells an RxJava BiPredicate whether two BundleWrapper values holding connection sets count as
 * the same. They match when the first elements carry equal connection ids and the third elements
 * carry equal issue sets. A null value, element or state counts as a null id or null set.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Objects;
import java.util.Set;
import io.reactivex.functions.BiPredicate;

public final class ConnectionSetComparator implements BiPredicate {

    public static final ConnectionSetComparator INSTANCE = new ConnectionSetComparator();

    @Override
    public final boolean test(Object o, Object o1) {
        Set<DbConnectionState.Issue> set;
        Set<DbConnectionState.Issue> set2;
        // The wrappers themselves must be non-null; only their values may be null.
        BundleWrapper bundleWrapper = (BundleWrapper) o;
        BundleWrapper bundleWrapper2 = (BundleWrapper) o1;
        ConnectionSet previous = (ConnectionSet) bundleWrapper.value;
        ConnectionSet current = (ConnectionSet) bundleWrapper2.value;
        DbConnection previousConnection = previous != null ? (DbConnection) previous.first : null;
        String id = previousConnection != null ? previousConnection.id : null;
        DbConnection currentConnection = current != null ? (DbConnection) current.first : null;
        String id2 = currentConnection != null ? currentConnection.id : null;
        // A differing id ends the test at once; two missing connections both give null and go on
        // to the issue check.
        if (!Objects.equals(id, id2)) {
            return false;
        }
        if (previous != null) {
            DbConnectionState dbConnectionState = (DbConnectionState) previous.third;
            set = dbConnectionState != null ? dbConnectionState.issues : null;
        } else {
            set = null;
        }
        if (current != null) {
            DbConnectionState dbConnectionState2 = (DbConnectionState) current.third;
            set2 = dbConnectionState2 != null ? dbConnectionState2.issues : null;
        } else {
            set2 = null;
        }
        // Objects.equals compares set contents, so equal issues in another Set instance still
        // match, but a null set and an empty set do not.
        if (Objects.equals(set, set2)) {
            return true;
        }
        return false;
    }
}
