/*
 * Given the database, returns a Completable that deletes the connection's GENERAL customers totals
 * with raw SQL through DaoSupport.execute. The delete runs on subscription, not when invoke is
 * called.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Removes the GENERAL customers totals of a connection ("repository.deleteCustomersTotals(connectionId)").
 */
public final class DeleteCustomersTotalsOperation extends Lambda<Completable> implements Function1<AppDatabase, Completable> {
    public final String connectionId;

    public DeleteCustomersTotalsOperation(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Completable invoke(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        // Restricting to GENERAL keeps the connection's SEARCH totals. The row count is dropped,
        // since the Completable only signals completion or error.
        return Completable.fromCallable(() -> DaoSupport.execute(database, "DELETE FROM DbCustomersTotals WHERE connectionId = ? AND type = ?", connectionId, DbCustomersTotals.CustomersTotalsType.GENERAL));
    }
}
