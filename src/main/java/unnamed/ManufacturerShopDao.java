/*
 * Writes DbManufacturerToShop rows through Room. The constructor builds three statement adapters,
 * one each for insert, delete and update, and each public method runs its whole list through one
 * of them inside a single transaction. The transaction is marked successful only after the adapter
 * call returns, and endTransaction in the finally block ends it either way. An exception therefore
 * leaves none of the list's changes applied.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbManufacturerToShop;

import java.util.List;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

public final class ManufacturerShopDao extends AbstractManufacturerShopDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DbManufacturerToShop> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<DbManufacturerToShop> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<DbManufacturerToShop> updateAdapter;

    public ManufacturerShopDao(AppDatabase appDatabase) {
        super(appDatabase);
        this.database = appDatabase;
        // Binds columns 1 to 4 in the order the INSERT lists them; a null connectionId is bound as
        // SQL NULL rather than as a string.
        this.insertAdapter = new EntityInsertionAdapter(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                DbManufacturerToShop shop = (DbManufacturerToShop) value;
                String connectionId = shop.connectionId;
                if (connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, connectionId);
                }
                statement.bindLong(2, shop.manufacturerId);
                statement.bindLong(3, shop.shopId);
                statement.bindLong(4, shop.id);
            }

            @Override
            public String createQuery() {
                // OR REPLACE lets a row that clashes on a key overwrite the old one. nullif sends
                // an id of 0 as NULL, so id 0 inserts with NULL while id 7 inserts as 7.
                return "INSERT OR REPLACE INTO `DbManufacturerToShop` (`connectionId`,`manufacturerId`,`shopId`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                // Only the id is bound, so deletion matches rows by id alone and ignores the other
                // fields.
                statement.bindLong(1, ((DbManufacturerToShop) value).id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbManufacturerToShop` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                DbManufacturerToShop shop = (DbManufacturerToShop) value;
                String connectionId = shop.connectionId;
                if (connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, connectionId);
                }
                statement.bindLong(2, shop.manufacturerId);
                statement.bindLong(3, shop.shopId);
                statement.bindLong(4, shop.id);
                // The id fills both the SET list and the WHERE clause, so a row is updated in
                // place and keeps its id.
                statement.bindLong(5, shop.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `DbManufacturerToShop` SET `connectionId` = ?,`manufacturerId` = ?,`shopId` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public List<Long> insertShops(List<? extends DbManufacturerToShop> manufacturersToShops) {
        // Room's check runs before the transaction opens; an empty list still opens and commits a
        // transaction and returns an empty list of ids.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        List<Long> result;
        try {
            result = this.insertAdapter.insertAndReturnIdsList(manufacturersToShops);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    @Override
    public int updateShops(List<? extends DbManufacturerToShop> manufacturersToShops) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        int result;
        try {
            // handleMultiple sums the rows each statement changed, so an entry whose id matches no
            // row adds 0, and an empty list yields 0.
            result = this.updateAdapter.handleMultiple(manufacturersToShops) + 0;
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    @Override
    public int deleteShops(List<? extends DbManufacturerToShop> manufacturersToShops) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        int result;
        try {
            result = this.deleteAdapter.handleMultiple(manufacturersToShops) + 0;
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }
}
