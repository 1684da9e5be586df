/*
 * Abstract DAO for DbProductEditLanguageValues rows keyed by connection, shop, product and
 * language ids. It declares counts, a single lookup, two updates that set a boolean value and an
 * insert that returns the new row id. A subclass supplies the bodies.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEditLanguageValues;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductEditLanguageValuesDao extends EntityDao2<DbProductEditLanguageValues> {
    /**
     * The count variants take no language id, unlike the lookup and update methods.
     */
    public abstract int countLanguageValues(String connectionId, long shopId, long productId, boolean value);

    public abstract int countLanguageValuesForShop(String connectionId, long shopId, long productId, boolean value);

    public abstract DbProductEditLanguageValues findLanguageValues(String connectionId, long shopId, long productId, long languageId);

    public abstract int updateAllLanguageValues(String connectionId, long shopId, long productId, long languageId, boolean value);

    public abstract int updateLanguageValues(String connectionId, long shopId, long productId, long languageId, boolean value);

    public ProductEditLanguageValuesDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract long insertAndReturnId(DbProductEditLanguageValues value);
}
