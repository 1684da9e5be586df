/*
 * Declares the product-to-shop row operations as abstract methods: list-based delete, insert and
 * update, a delete keyed by a string and two longs, and a lookup of shop ids by a string and a
 * long; subclasses supply every body.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductToShop;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

/**
 * Data access contract implemented by ProductToShopDao_Impl; Room builds the implementation from it.
 */
public abstract class ProductToShopDao {

    /**
     * The database argument is ignored and no field stores it, so a subclass must keep its own
     * reference.
     */
    public ProductToShopDao(AppDatabase appDatabase) {
    }

    public abstract int deleteByConnectionShopProduct(String str, long j, long j2);

    public abstract int deleteProducts(List<? extends DbProductToShop> list);

    public abstract List<Long> insertProducts(List<? extends DbProductToShop> list);

    public abstract int updateProducts(List<? extends DbProductToShop> list);

    public abstract List<Long> getShopIds(String str, long j);
}
