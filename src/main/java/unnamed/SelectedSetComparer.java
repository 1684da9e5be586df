package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.functions.BiPredicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two selected sets are the same for the picking quantities when they hold the same connection with
 * the same issues (a missing set, connection or state counts as null).
 */
public final class SelectedSetComparer implements BiPredicate<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>,
        BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> {
    public static final SelectedSetComparer INSTANCE = new SelectedSetComparer();

    @Override
    public boolean test(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> previousWrapper,
            BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> currentWrapper) {
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> previous = previousWrapper.value;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> current = currentWrapper.value;
        String previousId = previous != null && previous.first != null ? previous.first.id : null;
        String currentId = current != null && current.first != null ? current.first.id : null;
        Object previousIssues = previous != null && previous.third != null ? previous.third.issues : null;
        Object currentIssues = current != null && current.third != null ? current.third.issues : null;
        return Intrinsics.areEqual(previousId, currentId) && Intrinsics.areEqual(previousIssues, currentIssues);
    }
}
