/*
 * Declares the shop group queries keyed by connection, plus the list-wide writes. ShopGroupQuery
 * calls findByConnectionId, and ShopGroupNameCallable calls findShopGroupName, both through the
 * database's getShopGroupDao.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbShopGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Data access contract implemented by ShopGroupDaoImpl; Room builds the implementation from it.
 */
public abstract class ShopGroupDao {

    /**
     * Takes the database only for the generated subclass; nothing is kept here.
     */
    public ShopGroupDao(AppDatabase database) {
    }

    public abstract List<DbShopGroup> findByConnectionIds(Set<String> set);

    /**
     * All three writes take whole lists: delete and update return a row count, and insert returns
     * one id per row.
     */
    public abstract int delete(List<? extends DbShopGroup> list);

    public abstract List<Long> insert(List<? extends DbShopGroup> list);

    public abstract int update(List<? extends DbShopGroup> list);

    public abstract List<DbShopGroup> findByConnectionId(String connectionId);

    public abstract String findShopGroupName(String connectionId, long shopGroupId);
}
