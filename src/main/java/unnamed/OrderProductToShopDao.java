package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderProductToShop;

import java.util.List;

public abstract class OrderProductToShopDao extends EntityDao2<DbOrderProductToShop> {

    public OrderProductToShopDao(AppDatabase appDatabase) {
        super(appDatabase);
        Intrinsics.e(appDatabase, "database");
    }

    /**
     * Abstract query returning shop ids for a string key and a long key.
     */
    public abstract List<Long> selectShopIds(String str, long j);
}
