package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductTagsToLanguage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The tags of a product per language (DbProductTagsToLanguage, one row per connection, language and product):
 * the loaded options' writer (ProductOptionsSaveTask) stores them.
 */
public final class ProductTagsDao {
    public final AppDatabase database;

    public ProductTagsDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    /** Stores the rows, each in place of a stored one of the same language and product. */
    public final void saveAll(List<DbProductTagsToLanguage> tags) {
        for (DbProductTagsToLanguage row : tags) {
            DaoSupport.execute(database, "INSERT OR REPLACE INTO DbProductTagsToLanguage (connectionId, languageId, productId, tags, id) "
                    + "VALUES (?, ?, ?, ?, nullif(?, 0))", row.connectionId, row.languageId, row.productId, row.tags, row.id);
        }
    }
}
