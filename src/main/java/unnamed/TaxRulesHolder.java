package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

/**
 * The database's writer of tax rules groups with the shops they apply to:
 * AppDaoFactory.taxRulesHolder.
 */
public final class TaxRulesHolder {
    public final AppDatabase database;

    public TaxRulesHolder(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
