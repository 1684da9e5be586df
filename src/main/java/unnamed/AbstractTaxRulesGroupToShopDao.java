/*
 * Abstract DAO base for DbTaxRulesGroupToShop entities that hands the database to EntityDao2, then
 * throws if the database argument is null.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroupToShop;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractTaxRulesGroupToShopDao extends EntityDao2<DbTaxRulesGroupToShop> {
    public AbstractTaxRulesGroupToShopDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }
}
