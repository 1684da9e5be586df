package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductDescriptionToLanguage;

/**
 * Abstract lookups for DbProductDescriptionToLanguage rows; implementations supply the queries
 * behind both methods.
 */
public abstract class ProductDescriptionLanguageDao extends EntityDao2<DbProductDescriptionToLanguage> {
    public abstract String findDescription(String key, long firstId, long secondId, long thirdId);

    public abstract int findDescriptionId(String key, long firstId, long secondId, String value);

    public ProductDescriptionLanguageDao(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
