package unnamed;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEditImageToShop;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room DAO for DbProductEditImageToShop; each write wraps a single adapter call in the same
 * database call sequence.
 */
public final class ProductEditImageToShopDaoImpl extends ProductEditImageToShopDao {
    public final RoomDatabase database;

    public ProductEditImageToShopDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;

        // Parameters are numbered from 1 in the INSERT's column order; cover is written as 1 or 0.
        insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void d(SupportSQLiteStatement statement, Object o) {
                DbProductEditImageToShop record = (DbProductEditImageToShop) o;

                if (record.connectionId == null) {
                    statement.d0(1);
                } else {
                    statement.s(1, record.connectionId);
                }
                statement.M(2, record.productId);
                statement.M(3, record.imageId);
                statement.M(4, record.shopId);
                statement.M(5, record.cover ? 1L : 0L);
                statement.M(6, record.id);
            }

            @Override
            public String b() {
                // nullif(?, 0) writes id 0 as NULL, e.g. id 0 becomes NULL and id 5 stays 5; OR
                // REPLACE overwrites a row that clashes on a unique key.
                return "INSERT OR REPLACE INTO `DbProductEditImageToShop` (`connectionId`,`productId`,`imageId`,`shopId`,`cover`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }
        };

        deleteAdapter  = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void d(SupportSQLiteStatement statement, Object o) {
                DbProductEditImageToShop obj = (DbProductEditImageToShop) o;
                // Only id is bound, so deletion matches on id alone.
                statement.M(1, obj.id);
            }

            @Override
            public String b() {
                return "DELETE FROM `DbProductEditImageToShop` WHERE `id` = ?";
            }
        };

        updateAdapter  = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void d(SupportSQLiteStatement statement, Object o) {
                DbProductEditImageToShop record = (DbProductEditImageToShop) o;

                if (record.connectionId == null) {
                    statement.d0(1);
                } else {
                    statement.s(1, record.connectionId);
                }
                statement.M(2, record.productId);
                statement.M(3, record.imageId);
                statement.M(4, record.shopId);
                statement.M(5, record.cover ? 1L: 0L);
                // id is bound twice: position 6 sets the column and position 7 feeds the WHERE, so
                // the row keeps its id.
                statement.M(6, record.id);
                statement.M(7, record.id);
            }

            @Override
            public String b() {
                // OR REPLACE: a constraint conflict deletes the conflicting row instead of failing
                // the update.
                return "UPDATE OR REPLACE `DbProductEditImageToShop` SET `connectionId` = ?,`productId` = ?,`imageId` = ?,`shopId` = ?,`cover` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        new AtomicBoolean(false);
    }

    public final EntityInsertionAdapter<DbProductEditImageToShop> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<DbProductEditImageToShop> deleteAdapter ;

    public final EntityDeletionOrUpdateAdapter<DbProductEditImageToShop> updateAdapter ;

    @Override
    public long insertAndReturnId(Object value) {
        DbProductEditImageToShop obj = (DbProductEditImageToShop) value;
        database.b();
        database.c();
        try {
            long ret = insertAdapter.e(obj);
            // Reached only when the adapter call returns normally; the finally call runs on every
            // path, exceptions included.
            database.p();
            return ret;
        } finally {
            database.h();
        }
    }

    @Override
    public int deleteAll(List<? extends DbProductEditImageToShop> list) {
        database.b();
        database.c();
        try {
            // Returns the adapter's count for the list; an empty list makes no adapter call.
            int tot = deleteAdapter.f(list) + 0;
            database.p();
            return tot;
        } finally {
            database.h();
        }
    }

    @Override
    public List<Long> insertAllAndReturnIds(List<? extends DbProductEditImageToShop> value) {
        database.b();
        database.c();
        try {
            List<Long> ret = insertAdapter.f(value);
            database.p();
            return ret;
        } finally {
            database.h();
        }
    }

    @Override
    public int updateAll(List<? extends DbProductEditImageToShop> list) {
        database.b();
        database.c();
        try {
            int tot = updateAdapter.f(list) + 0;
            database.p();
            return tot;
        } finally {
            database.h();
        }
    }
}
