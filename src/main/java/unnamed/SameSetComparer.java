package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.functions.BiPredicate;

/**
 * Two selected connection sets are the same enough (the edit feature screen does not load again) when their
 * connection ids and their states' issues are equal; two missing sets are the same.
 */
public final class SameSetComparer implements BiPredicate<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>,
        BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> {
    public static final SameSetComparer INSTANCE = new SameSetComparer();

    private SameSetComparer() {
    }

    @Override
    public boolean test(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> previous,
            BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> current) {
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> a = previous == null ? null : previous.value;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> b = current == null ? null : current.value;
        if (a == null || b == null) {
            return a == b;
        }
        String idA = a.first == null ? null : a.first.id;
        String idB = b.first == null ? null : b.first.id;
        Object issuesA = a.third == null ? null : a.third.issues;
        Object issuesB = b.third == null ? null : b.third.issues;
        return java.util.Objects.equals(idA, idB) && java.util.Objects.equals(issuesA, issuesB);
    }
}
