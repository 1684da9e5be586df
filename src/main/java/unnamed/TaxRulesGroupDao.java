/*
 * Data access object for tax rules groups on top of EntityDao2. It counts, reads, inserts and
 * clears groups, scoped by connection id.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroup;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class TaxRulesGroupDao extends EntityDao2<DbTaxRulesGroup> {
    public TaxRulesGroupDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract int countTaxRules(String connectionId);

    public abstract List<TaxRulesGroupKey> getTaxRules(String connectionId, long id);

    public abstract long insertGroup(DbTaxRulesGroup dbTaxRulesGroup);

    /**
     * Returns an int, which is usually the number of rows removed for that connection.
     */
    public abstract int clearGroupTable(String connectionId);
}
