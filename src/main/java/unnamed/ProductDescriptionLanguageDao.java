/*
 * Reads and writes product descriptions stored per connection, language and product. The two
 * lookups are abstract queries. The update and the delete run raw SQL through DaoSupport.execute
 * on the inherited database and return its integer result.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductDescriptionToLanguage;

public abstract class ProductDescriptionLanguageDao extends EntityDao2<DbProductDescriptionToLanguage> {
    public abstract String findDescription(String key, long firstId, long secondId, long thirdId);

    public abstract int findDescriptionId(String key, long firstId, long secondId, String value);

    public ProductDescriptionLanguageDao(AppDatabase appDatabase) {
        super(appDatabase);
    }

    /** The description of the language for every shop of the product (a save for all shops, shop id -1). */
    public final int updateDescription(String connectionId, long languageId, long productId, String description) {
        // Bound arguments follow the placeholder order, description first, then connection,
        // language and product. Because this is an UPDATE, a missing row is never created, and
        // every row matching all three keys gets the same text.
        return DaoSupport.execute(database, "UPDATE DbProductDescriptionToLanguage SET description = ? WHERE connectionId = ? AND languageId = ? AND productId = ?",
                description, connectionId, languageId, productId);
    }

    /** Deletes the product's stored descriptions. */
    public final int deleteByProductId(String connectionId, long productId) {
        // Removes the rows for every language of this product under the given connection, leaving
        // other connections untouched.
        return DaoSupport.execute(database, "DELETE FROM DbProductDescriptionToLanguage WHERE connectionId = ? AND productId = ?", connectionId, productId);
    }
}
