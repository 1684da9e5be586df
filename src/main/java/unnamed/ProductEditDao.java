/*
 * Declares the queries and writes for a product being edited, nearly all keyed by a connection id
 * and a product id. Some calls also take a shop id and a language id to pick shop-specific or
 * translated values. Whole-row writes take DbProductEdit entities. Single columns (counts, related
 * and pack product totals) are changed in place by key without loading the row.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEdit;
import com.melvirix.databaseSchema.types.product.productType.ProductType;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Data access contract implemented by ProductEditDaoImpl; Room builds the implementation from it.
 */
public abstract class ProductEditDao {

    /**
     * The database argument is not stored by this class.
     */
    public ProductEditDao(AppDatabase database) {
    }

    public abstract long insertAndReturnId(DbProductEdit product);

    public abstract List<Long> insertAndReturnIds(List<? extends DbProductEdit> products);

    public abstract int update(DbProductEdit product);

    public abstract int update(List<? extends DbProductEdit> products);

    public abstract int delete(List<? extends DbProductEdit> products);

    /**
     * The returned int is the number of rows changed, so 0 means no row matched the connection and
     * product.
     */
    public abstract int updateAllShopsCombinationsCount(String connectionId, long productId, int value);

    public abstract int updateFeaturesCount(String connectionId, long productId, int value);

    public abstract int deleteByProduct(String connectionId, long productId);

    public abstract int deleteAll();

    public abstract void updatePackProductsCount(String connectionId, long productId, int value);

    public abstract void updateRelatedProductsCount(String connectionId, long productId, int value);

    public abstract DbProductEdit findByProduct(String connectionId, long productId);

    /**
     * The boxed Integer and Long return types let a caller receive null here, unlike the plain int
     * getters below.
     */
    public abstract Integer getAllShopsCombinationsCount(String connectionId, long productId);

    public abstract Integer getFeaturesCount(String connectionId, long productId);

    public abstract Long getManufacturerId(String connectionId, long productId);

    public abstract Long getMaxFileUploadSize(String connectionId, long productId);

    public abstract int getPackProductsCount(String connectionId, long productId);

    /**
     * Takes shopId before productId, as getCombinationsCount, getStatus and getAllShopsStatus do.
     */
    public abstract ProductDefaults getSummary(String connectionId, long shopId, long productId, long languageId);

    public abstract Integer getCombinationsCount(String connectionId, long shopId, long productId);

    public abstract ProductEditStatus getStatus(String connectionId, long shopId, long productId, long languageId);

    public abstract ProductEditStatus getAllShopsStatus(String connectionId, long shopId, long productId, long languageId);

    /**
     * Takes productId before shopId, unlike getSummary and getStatus, so the arguments of these
     * two must be passed in this order.
     */
    public abstract ProductEditMetaData getMetaData(String connectionId, long productId, long shopId, long languageId);

    public abstract ProductEditShippingData getShippingData(String connectionId, long productId, long shopId, long languageId);

    public abstract int getRelatedProductsCount(String connectionId, long productId);
}
