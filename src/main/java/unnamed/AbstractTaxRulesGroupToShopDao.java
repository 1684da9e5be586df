package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroupToShop;

public abstract class AbstractTaxRulesGroupToShopDao extends EntityDao2<DbTaxRulesGroupToShop> {
    public AbstractTaxRulesGroupToShopDao(AppDatabase database) {
        super(database);
        Intrinsics.e(database, "database");
    }
}
