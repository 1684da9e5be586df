/*
 * Compares two BundleWrapper values that hold ConnectionSet objects; they count as equal when the
 * connections in first share an id and the states in third carry equal issue sets.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class ConnectionStateComparator implements BiPredicate {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ConnectionStateComparator INSTANCE = new ConnectionStateComparator();

    // Equal when both hold the same connection with the same set of issues
    @Override
    public final boolean test(Object previous, Object current) {
        // An argument that is not a BundleWrapper fails this cast with ClassCastException.
        BundleWrapper bundleWrapper = (BundleWrapper) previous;
        BundleWrapper bundleWrapper2 = (BundleWrapper) current;
        Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$previous");
        Intrinsics.checkNotNullParameter(bundleWrapper2, "$dstr$current");
        ConnectionSet connectionSet = (ConnectionSet) bundleWrapper.value;
        ConnectionSet connectionSet2 = (ConnectionSet) bundleWrapper2.value;
        // A missing wrapper value or first yields a null id, and two null ids count as equal, so
        // two wrappers with no connection set compare as unchanged when their issues also match.
        String id = (connectionSet == null || connectionSet.first == null) ? null : ((DbConnection) connectionSet.first).id;
        String id2 = (connectionSet2 == null || connectionSet2.first == null) ? null : ((DbConnection) connectionSet2.first).id;
        boolean sameId = Intrinsics.areEqual(id, id2);
        boolean result = false;
        if (sameId) {
            Set<DbConnectionState.Issue> issues = null;
            Set<DbConnectionState.Issue> issues2 = (connectionSet == null || connectionSet.third == null) ? null : ((DbConnectionState) connectionSet.third).issues;
            if (connectionSet2 != null && connectionSet2.third != null) issues = ((DbConnectionState) connectionSet2.third).issues;
            // Issue sets are compared by contents through Set equality, and two null sets are
            // equal.
            result = Intrinsics.areEqual(issues2, issues);
        }
        return result;
    }
}
