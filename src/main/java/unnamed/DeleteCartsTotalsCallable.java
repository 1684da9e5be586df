/*
 * Holds a connection id and a totals type, and on call() deletes the matching
 * DbAbandonedCartsTotals rows with raw SQL through DaoSupport.execute. It returns that call's
 * Integer.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;

import java.util.concurrent.Callable;

/**
 * Removes the stored totals of one kind of a connection ("abandonedCartsTotalsDao().delete(
 * connectionId, type)"); GENERAL unless told otherwise.
 */
public final class DeleteCartsTotalsCallable implements Callable<Integer> {
    public final AppDatabase database;
    public final String connectionId;
    public final DbAbandonedCartsTotals.AbandonedCartsTotalsType type;

    public DeleteCartsTotalsCallable(AppDatabase database, String connectionId) {
        // The two-argument form fixes the type to GENERAL; pass a type to clear another kind.
        this(database, connectionId, DbAbandonedCartsTotals.AbandonedCartsTotalsType.GENERAL);
    }

    public DeleteCartsTotalsCallable(AppDatabase database, String connectionId, DbAbandonedCartsTotals.AbandonedCartsTotalsType type) {
        this.database = database;
        this.connectionId = connectionId;
        this.type = type;
    }

    @Override
    public final Integer call() {
        // Both columns must match, so totals of other types for the same connection stay. The
        // arguments fill the two placeholders in order: connectionId, then type.
        return DaoSupport.execute(database, "DELETE FROM DbAbandonedCartsTotals WHERE connectionId = ? AND type = ?", connectionId, type);
    }
}
