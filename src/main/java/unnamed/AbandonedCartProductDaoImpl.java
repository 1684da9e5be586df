/*
 * Stores and reads the products of saved abandoned carts in a Room database. The constructor
 * builds three prepared-statement adapters for insert, update and delete. Each single or list
 * write through them runs in its own transaction on the shared database. The query methods hand
 * raw SQL and its arguments to DaoSupport, and readRow turns each result row back into an entity.
 * A product belongs to its cart through cartUniqueId, the cart row's id, which the inherited
 * delete by connection and cart id looks up first.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCartProduct;

import java.util.List;
import java.util.Set;

/**
 * The products of the stored abandoned carts (DbAbandonedCartProduct), keyed by the cart's row id.
 */
public final class AbandonedCartProductDaoImpl extends AbandonedCartProductDao {

    /**
     * Hides the inherited database field, so every method of this class works through this
     * reference.
     */
    public final AppDatabase database;
    public final EntityInsertionAdapter<DbAbandonedCartProduct> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbAbandonedCartProduct> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbAbandonedCartProduct> updateAdapter;

    public AbandonedCartProductDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        // INSERT OR REPLACE overwrites a row whose id already exists instead of failing. nullif(?,
        // 0) turns an id of 0 into NULL so SQLite assigns the id: an entity with id 0 gets a new
        // row, while one with id 42 replaces row 42.
        this.insertionAdapter = new EntityInsertionAdapter<DbAbandonedCartProduct>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DbAbandonedCartProduct` (`productId`,`productAttributeId`,`productName`,`reference`,`imageUrl`,`quantity`,`formattedTotalPriceWithoutTax`,`cartUniqueId`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbAbandonedCartProduct entity) {
                // Positions 1 to 9 must follow the column order of createQuery's statement;
                // reordering one without the other writes values into the wrong columns.
                DaoSupport.bind(statement, 1, entity.productId);
                DaoSupport.bind(statement, 2, entity.productAttributeId);
                DaoSupport.bind(statement, 3, entity.productName);
                DaoSupport.bind(statement, 4, entity.reference);
                DaoSupport.bind(statement, 5, entity.imageUrl);
                DaoSupport.bind(statement, 6, entity.quantity);
                DaoSupport.bind(statement, 7, entity.formattedTotalPriceWithoutTax);
                DaoSupport.bind(statement, 8, entity.cartUniqueId);
                DaoSupport.bind(statement, 9, entity.id);
            }
        };
        // Matches on id alone, so no other field of the entity matters; an entity whose id matches
        // no row changes nothing.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbAbandonedCartProduct>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbAbandonedCartProduct` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbAbandonedCartProduct entity) {
                statement.bindLong(1, entity.id);
            }
        };
        // UPDATE OR REPLACE means that if the new values break a uniqueness constraint held by
        // another row, SQLite removes that row instead of failing the update.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbAbandonedCartProduct>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `DbAbandonedCartProduct` SET `productId` = ?,`productAttributeId` = ?,`productName` = ?,`reference` = ?,`imageUrl` = ?,`quantity` = ?,`formattedTotalPriceWithoutTax` = ?,`cartUniqueId` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbAbandonedCartProduct entity) {
                DaoSupport.bind(statement, 1, entity.productId);
                DaoSupport.bind(statement, 2, entity.productAttributeId);
                DaoSupport.bind(statement, 3, entity.productName);
                DaoSupport.bind(statement, 4, entity.reference);
                DaoSupport.bind(statement, 5, entity.imageUrl);
                DaoSupport.bind(statement, 6, entity.quantity);
                DaoSupport.bind(statement, 7, entity.formattedTotalPriceWithoutTax);
                DaoSupport.bind(statement, 8, entity.cartUniqueId);
                DaoSupport.bind(statement, 9, entity.id);
                // Position 10 is the WHERE id, so the row is found by the entity's id; position 9
                // writes that same value back, leaving the id unchanged.
                statement.bindLong(10, entity.id);
            }
        };
    }

    /**
     * setTransactionSuccessful is reached only when the adapter returns, so an exception skips it
     * and endTransaction in finally rolls the insert back. assertNotSuspendingTransaction is
     * Room's check that this blocking call is not made inside a suspending transaction.
     */
    @Override
    public long insert(DbAbandonedCartProduct entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = insertionAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The whole list goes in one transaction, so a failure on any entity rolls back all of them;
     * the returned ids follow the order of the input list.
     */
    @Override
    public List<Long> insertAll(List<? extends DbAbandonedCartProduct> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the number of rows changed, which is 0 when no row has the entity's id.
     */
    @Override
    public int update(DbAbandonedCartProduct entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sums the rows changed over the list and commits them together or not at all.
     */
    @Override
    public int updateAll(List<? extends DbAbandonedCartProduct> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbAbandonedCartProduct entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int changed = deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Counts the rows removed over the whole list inside one transaction; entities with unknown
     * ids add 0.
     */
    @Override
    public int deleteAll(List<? extends DbAbandonedCartProduct> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int changed = deletionAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Ordering by id keeps pages stable: while the table is unchanged, growing offsets neither
     * repeat nor skip rows. For example, limit 20 with offset 40 returns rows 41 to 60 of the
     * cart.
     */
    @Override
    public List<DbAbandonedCartProduct> findByCart(long cartUniqueId, int limit, int offset) {
        return DaoSupport.list(database, AbandonedCartProductDaoImpl::readRow, "SELECT * FROM DbAbandonedCartProduct WHERE cartUniqueId = ? ORDER BY id LIMIT ? OFFSET ?", cartUniqueId, limit, offset);
    }

    @Override
    public int countByCart(long cartUniqueId) {
        return DaoSupport.intValue(database, "SELECT COUNT(*) FROM DbAbandonedCartProduct WHERE cartUniqueId = ?", cartUniqueId);
    }

    /**
     * The join through cartUniqueId lets the caller name the cart by connection and remote cart id
     * instead of the local row id.
     */
    @Override
    public int selectCartProductsCount(String connectionId, long cartId) {
        return DaoSupport.intValue(database, "SELECT COUNT(p.id) FROM DbAbandonedCartProduct AS p"
                + " JOIN DbAbandonedCart AS c ON c.id = p.cartUniqueId WHERE c.connectionId = ? AND c.cartId = ?", connectionId, cartId);
    }

    @Override
    public int deleteByCart(long cartUniqueId) {
        return DaoSupport.execute(database, "DELETE FROM DbAbandonedCartProduct WHERE cartUniqueId = ?", cartUniqueId);
    }

    /**
     * One DbAbandonedCartProduct row from a cursor that selects all of its columns.
     */
    static DbAbandonedCartProduct readRow(Cursor cursor) {
        // Columns are read by name, so their order in the cursor does not matter, but every name
        // must be in the select. The tenth constructor argument is not a column and is always
        // passed as 0.
        return new DbAbandonedCartProduct(DaoSupport.getLong(cursor, "productId"),
                DaoSupport.getLong(cursor, "productAttributeId"),
                DaoSupport.getString(cursor, "productName"),
                DaoSupport.getString(cursor, "reference"),
                DaoSupport.getString(cursor, "imageUrl"),
                DaoSupport.getInt(cursor, "quantity"),
                DaoSupport.getString(cursor, "formattedTotalPriceWithoutTax"),
                DaoSupport.getLong(cursor, "cartUniqueId"),
                DaoSupport.getLong(cursor, "id"),
                0);
    }
}
