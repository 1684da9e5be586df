package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The search repository's deleteCustomersTotals(connectionId): drops the SEARCH totals of a connection before a new search starts, so the expected count of the new search is read from the server again.
 */
public final class DeleteCustomersTotals extends Lambda<Completable> implements Function1<AppDatabase, Completable> {
    public final String connectionId;

    public DeleteCustomersTotals(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Completable invoke(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        return Completable.fromCallable(() -> DaoSupport.execute(database, "DELETE FROM DbCustomersTotals WHERE connectionId = ? AND type = ?", connectionId, DbCustomersTotals.CustomersTotalsType.SEARCH));
    }
}
