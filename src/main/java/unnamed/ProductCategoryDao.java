/*
 * Declares the product-category operations. All of them except the three list-wide writes are
 * scoped by connectionId, shopId and productId. They cover bulk insert, update and delete of
 * DbProductCategory rows, per-category selection and main-category writes, a lookup of the main
 * category, and paged reads that take limit and offset beside count methods with the same filters.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCategory;
import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Data access contract implemented by ProductCategoryDaoImpl; Room builds the implementation from it.
 */
public abstract class ProductCategoryDao {

    /**
     * The body is empty and keeps nothing from database, so an implementation that runs queries
     * has to hold its own reference.
     */
    public ProductCategoryDao(final AppDatabase database) {
    }

    public abstract int deleteAll(List<? extends DbProductCategory> list);

    public abstract List<Long> insertAll(List<? extends DbProductCategory> list);

    public abstract int updateAll(List<? extends DbProductCategory> list);

    /**
     * isSelected is an int, not a boolean.
     */
    public abstract int setSelected(String connectionId, long shopId, long productId, long categoryId, int isSelected);

    public abstract int clearMain(String connectionId, long shopId, long productId);

    public abstract int setMain(String connectionId, long shopId, long productId, long categoryId);

    public abstract int deleteByProduct(String connectionId, long shopId, long productId);

    public abstract List<ChildCategoryInfo> getChildCategories(String connectionId, long shopId, long productId, long parentCategoryId, int limit, int offset);

    /**
     * Takes the filters of getChildCategories without limit and offset, which lets a caller size
     * the pages: 45 children with limit 20 need offsets 0, 20 and 40.
     */
    public abstract int countChildren(String connectionId, long shopId, long productId, long parentCategoryId);

    public abstract Long getMainCategoryId(String connectionId, long shopId, long productId);

    public abstract List<Category> getSelectedCategoryInfos(String connectionId, long shopId, long productId, int limit, int offset);

    public abstract int countSelected(String connectionId, long shopId, long productId);

    public abstract List<DbProductCategory> getSelectedCategories(String connectionId, long shopId, long productId, int limit, int offset);
}
