/*
 * Declares DbCarrierLanguage lookups, by a carrier id or by a set of codes, on top of the generic
 * entity DAO. Subclasses supply the queries.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCarrierLanguage;

import java.util.List;
import java.util.Set;

public abstract class CarrierLanguageDao extends EntityDao2<DbCarrierLanguage> {

    public CarrierLanguageDao(AppDatabase database) {
        super(database);
    }

    public abstract List<DbCarrierLanguage> findByCarrierId(String id);

    public abstract List<DbCarrierLanguage> findByCodes(Set<String> codes);
}
