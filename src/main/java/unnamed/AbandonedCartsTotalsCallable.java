/*
 * Reads one stored totals row of a connection for a given type and wraps it for a reactive stream.
 * The two-argument constructor defaults the type to GENERAL. call() runs the select through
 * DaoSupport.first, maps the cursor columns back into a DbAbandonedCartsTotals, and puts the
 * result in a BundleWrapper.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;

import java.util.concurrent.Callable;

/**
 * Reads the stored totals row of one kind (the plain list's GENERAL totals, or the SEARCH totals)
 * of a connection, wrapped so that a missing row travels as an empty value
 * ("Optional(abandonedCartsTotalsDao().select(connectionId, type))").
 */
public final class AbandonedCartsTotalsCallable implements Callable<BundleWrapper<DbAbandonedCartsTotals>> {
    public final AppDatabase database;
    public final String connectionId;
    public final DbAbandonedCartsTotals.AbandonedCartsTotalsType type;

    public AbandonedCartsTotalsCallable(AppDatabase database, String connectionId) {
        this(database, connectionId, DbAbandonedCartsTotals.AbandonedCartsTotalsType.GENERAL);
    }

    public AbandonedCartsTotalsCallable(AppDatabase database, String connectionId, DbAbandonedCartsTotals.AbandonedCartsTotalsType type) {
        this.database = database;
        this.connectionId = connectionId;
        this.type = type;
    }

    @Override
    public final BundleWrapper<DbAbandonedCartsTotals> call() {
        // Only the first matching row is used. The stored type text is turned back into the enum
        // with valueOf, which throws IllegalArgumentException for any text that is not one of its
        // constant names.
        DbAbandonedCartsTotals totals = DaoSupport.first(database,
                cursor -> new DbAbandonedCartsTotals(
                        DaoSupport.getString(cursor, "connectionId"),
                        DbAbandonedCartsTotals.AbandonedCartsTotalsType.valueOf(DaoSupport.getString(cursor, "type")),
                        DaoSupport.getInt(cursor, "count"),
                        DaoSupport.getString(cursor, "formattedTotal"),
                        DaoSupport.getLong(cursor, "id")),
                "SELECT * FROM DbAbandonedCartsTotals WHERE connectionId = ? AND type = ?", connectionId, type);
        return new BundleWrapper<>(totals);
    }
}
