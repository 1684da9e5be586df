package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroup;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroupToShop;
import java.util.List;

/**
 * Inserts tax rules groups with the shops they apply to (run in one transaction by
 * SetTaxRulesCallable). Rows with the same keys are replaced.
 */
public final class TaxRulesUpdate implements Runnable {
    public final List<AggregatorPair<DbTaxRulesGroup, List<DbTaxRulesGroupToShop>>> taxRulesGroups;
    public final AppDatabase database;

    @SuppressWarnings("unchecked")
    public TaxRulesUpdate(List taxRulesGroups, AppDatabase database) {
        this.taxRulesGroups = taxRulesGroups;
        this.database = database;
    }

    @Override
    public void run() {
        for (AggregatorPair<DbTaxRulesGroup, List<DbTaxRulesGroupToShop>> group : taxRulesGroups) {
            database.taxRulesGroupDao().insertGroup(group.first);
            database.getAbstractTaxRulesGroupToShopDao().insertAll(group.second);
        }
    }
}
