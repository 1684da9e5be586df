package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductShortDescriptionToLanguage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The short descriptions of a product per shop and language (DbProductShortDescriptionToLanguage, one row per
 * connection, shop, language and product): written by ProductDescriptionSaveTask, read by ProductShortDescriptionProvider.
 */
public final class ProductShortDescriptionDao extends EntityDao2<DbProductShortDescriptionToLanguage> {
    public final AppDatabase database;

    public ProductShortDescriptionDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    /** Stores the rows, each in place of a stored one of the same shop, language and product. */
    @Override
    public List<Long> insertAll(List<? extends DbProductShortDescriptionToLanguage> entities) {
        List<Long> ids = new ArrayList<>();
        for (DbProductShortDescriptionToLanguage row : entities) {
            DaoSupport.execute(database, "INSERT OR REPLACE INTO DbProductShortDescriptionToLanguage (connectionId, shopId, languageId, productId, description, id) "
                    + "VALUES (?, ?, ?, ?, ?, nullif(?, 0))", row.connectionId, row.shopId, row.languageId, row.productId, row.description, row.id);
            ids.add(DaoSupport.longOrNull(database, "SELECT id FROM DbProductShortDescriptionToLanguage WHERE connectionId = ? AND shopId = ? AND languageId = ? AND productId = ?",
                    row.connectionId, row.shopId, row.languageId, row.productId));
        }
        return ids;
    }

    @Override
    public int updateAll(List<? extends DbProductShortDescriptionToLanguage> entities) {
        int changed = 0;
        for (DbProductShortDescriptionToLanguage row : entities) {
            changed += DaoSupport.execute(database, "UPDATE DbProductShortDescriptionToLanguage SET connectionId = ?, shopId = ?, languageId = ?, productId = ?, description = ? WHERE id = ?",
                    row.connectionId, row.shopId, row.languageId, row.productId, row.description, row.id);
        }
        return changed;
    }

    @Override
    public int deleteAll(List<? extends DbProductShortDescriptionToLanguage> entities) {
        int changed = 0;
        for (DbProductShortDescriptionToLanguage row : entities) {
            changed += DaoSupport.execute(database, "DELETE FROM DbProductShortDescriptionToLanguage WHERE id = ?", row.id);
        }
        return changed;
    }

    /** The short description of the language for every shop of the product (a save for all shops, shop id -1). */
    public final int upsertDescription(String connectionId, long languageId, long productId, String description) {
        return DaoSupport.execute(database, "UPDATE DbProductShortDescriptionToLanguage SET description = ? WHERE connectionId = ? AND languageId = ? AND productId = ?",
                description, connectionId, languageId, productId);
    }

    /** The stored short description of the product in the shop and language, null when none is stored. */
    public final DbProductShortDescriptionToLanguage select(String connectionId, long shopId, long languageId, long productId) {
        return DaoSupport.first(database, cursor -> new DbProductShortDescriptionToLanguage(DaoSupport.getString(cursor, "connectionId"),
                        DaoSupport.getLong(cursor, "shopId"), DaoSupport.getLong(cursor, "languageId"), DaoSupport.getLong(cursor, "productId"),
                        orEmpty(DaoSupport.getString(cursor, "description")), DaoSupport.getLong(cursor, "id"), 0),
                "SELECT * FROM DbProductShortDescriptionToLanguage WHERE connectionId = ? AND shopId = ? AND languageId = ? AND productId = ?",
                connectionId, shopId, languageId, productId);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
