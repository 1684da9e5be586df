/*
 * Abstract data-access object for DbCurrency rows on an AppDatabase; subclasses supply the queries
 * by code, by a set of codes, by code and time, and the rates by code.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCurrency;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class CurrencyDao extends EntityDao2<DbCurrency> {
    public CurrencyDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract List<DbCurrency> findByCode(String code);

    public abstract List<DbCurrency> findByCodes(Set<String> codes);

    public abstract DbCurrency findByCodeAndTime(String code, long date);

    public abstract List<Currency> findRatesByCode(String code);
}
