package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductsTotals;

import java.util.concurrent.Callable;

/**
 * ProductsTotalsDeleter's write ("productsTotalsDao().delete(connectionId, GENERAL)"): the connection's stored totals
 * of the plain products list are deleted (the DAO's statement for it is the one named countByType).
 */
public final class ProductsTotalsDeleteCall implements Callable<Integer> {
    public final AppDatabase database;
    public final String connectionId;

    public ProductsTotalsDeleteCall(AppDatabase database, String connectionId) {
        this.database = database;
        this.connectionId = connectionId;
    }

    @Override
    public final Integer call() {
        return database.productsTotalsDao().countByType(connectionId, DbProductsTotals.ProductsTotalsType.GENERAL);
    }
}
