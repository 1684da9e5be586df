/*
 * Declares list-based insert, update and delete of DbAbandonedCartProductToShop rows, plus a
 * lookup of shop ids by account and remote product id. The constructor ignores the database it
 * receives.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCartProductToShop;
import java.util.ArrayList;
import java.util.List;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

/**
 * Data access contract implemented by AbandonedCartShopDao; Room builds the implementation from it.
 */
public abstract class AbandonedCartShopDaoBase {

    public AbandonedCartShopDaoBase(AppDatabase appDatabase) {
    }

    /**
     * Returns the number of rows removed over the whole list.
     */
    public abstract int delete(List<? extends DbAbandonedCartProductToShop> list);

    public abstract List<Long> insert(List<? extends DbAbandonedCartProductToShop> list);

    public abstract int update(List<? extends DbAbandonedCartProductToShop> list);

    public abstract List<Long> getShopIds(String accountUuid, long remoteProductId);
}
