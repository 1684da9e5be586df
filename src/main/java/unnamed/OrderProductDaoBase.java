/*
 * Declares the storage operations on order product rows as abstract methods: single and bulk
 * insert, bulk update, bulk delete, delete by connection and order, and a paged read and a count
 * of one order's products within a connection.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderProduct;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Data access contract implemented by OrderProductDao; Room builds the implementation from it.
 */
public abstract class OrderProductDaoBase {

    /**
     * The database argument is accepted but this class does not store it.
     */
    public OrderProductDaoBase(AppDatabase database) {
    }

    public abstract long insert(Object entity);

    public abstract int deleteByConnectionAndOrder(String connectionId, long orderId);

    public abstract int deleteAll(List<? extends DbOrderProduct> products);

    public abstract List<Long> insertAll(List<? extends DbOrderProduct> products);

    public abstract int updateAll(List<? extends DbOrderProduct> products);

    /**
     * limit and offset pick one page of the order's rows. For example, limit 20 with offset 40
     * asks for the third page of twenty.
     */
    public abstract List<OrderProductItem> loadOrderProducts(String connectionId, long orderId, int limit, int offset);

    public abstract int countOrderProducts(String connectionId, long orderId);
}
