/*
 * Abstract data access for per-language product quantity settings. Queries are keyed by
 * connection, product and shop; findSettings narrows to one language, and findAllSettings returns
 * every row for that key.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToLanguage;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductQuantitySettingsToLanguageDao extends EntityDao2<DbProductQuantitySettingsToLanguage> {
    public ProductQuantitySettingsToLanguageDao(AppDatabase database) {
        super(database);
        // This check runs after super, so a null database reaches EntityDao2 first.
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract DbProductQuantitySettingsToLanguage findSettings(String connectionId, long productId, long shopId, long languageId);

    public abstract List<DbProductQuantitySettingsToLanguage> findAllSettings(String connectionId, long productId, long shopId);
}
