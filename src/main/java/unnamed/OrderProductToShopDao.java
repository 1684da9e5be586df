/*
 * Abstract EntityDao2 over DbOrderProductToShop rows that adds one query, selectShopIds, which
 * takes a String and a long and returns Long values; the database null check runs after the
 * superclass constructor has already received it.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderProductToShop;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderProductToShopDao extends EntityDao2<DbOrderProductToShop> {

    public OrderProductToShopDao(AppDatabase appDatabase) {
        super(appDatabase);
        Intrinsics.checkNotNullParameter(appDatabase, "database");
    }

    public abstract List<Long> selectShopIds(String str, long j);
}
