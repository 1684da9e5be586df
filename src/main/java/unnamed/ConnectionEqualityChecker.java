/*
 * Used as an RxJava BiPredicate, it compares two wrapped values only by the id of the first
 * connection in each one's first set. Both arguments are cast to BundleWrapper, and a missing set
 * or connection counts as a null id.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class ConnectionEqualityChecker implements BiPredicate {

    /**
     * The predicate has no fields, so this one shared instance can serve every caller.
     */
    public static final ConnectionEqualityChecker INSTANCE = new ConnectionEqualityChecker();

    @Override
    public final boolean test(Object previousValue, Object currentValue) {
        BundleWrapper previous = (BundleWrapper) previousValue;
        BundleWrapper current = (BundleWrapper) currentValue;
        Intrinsics.checkNotNullParameter(previous, "$dstr$previous");
        Intrinsics.checkNotNullParameter(current, "$dstr$current");
        ConnectionSet previousSet = (ConnectionSet) previous.first;
        ConnectionSet currentSet = (ConnectionSet) current.first;
        String currentId = null;
        DbConnection previousConnection;
        DbConnection currentConnection;
        // A null set or a null first connection gives a null id. For example, when both sides have
        // neither, null equals null and test returns true.
        String previousId = (previousSet == null || (previousConnection = (DbConnection) previousSet.first) == null) ? null : previousConnection.id;
        if (currentSet != null && (currentConnection = (DbConnection) currentSet.first) != null) {
            currentId = currentConnection.id;
        }
        // areEqual is null-safe, so one null id and one real id give false instead of throwing.
        return Intrinsics.areEqual(previousId, currentId);
    }
}
