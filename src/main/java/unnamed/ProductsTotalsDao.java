/*
 * Abstract data access type for stored product totals, queried by connection id and totals type,
 * built on the generic entity DAO for DbProductsTotals.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductsTotals;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductsTotalsDao extends EntityDao2<DbProductsTotals> {

    public ProductsTotalsDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract DbProductsTotals findTotals(String connectionId,
                                                DbProductsTotals.ProductsTotalsType type);

    /**
     * The boxed Integer return allows a null result, unlike countByType's plain int.
     */
    public abstract Integer findTotalsValue(String connectionId,
                                            DbProductsTotals.ProductsTotalsType type);

    public abstract int countByType(String connectionId,
                                    DbProductsTotals.ProductsTotalsType type);
}
