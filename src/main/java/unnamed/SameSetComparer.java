package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.functions.BiPredicate;

/**
 * Two selected connection sets are the same enough (the edit feature screen does not load again) when their
 * connection ids and their states' issues are equal: ConnectionSetComparator's test.
 */
public final class SameSetComparer implements BiPredicate<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>,
        BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> {
    public static final SameSetComparer INSTANCE = new SameSetComparer();

    private SameSetComparer() {
    }

    @Override
    public boolean test(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> previous,
            BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> current) {
        return ConnectionSetComparator.INSTANCE.test(previous, current);
    }
}
