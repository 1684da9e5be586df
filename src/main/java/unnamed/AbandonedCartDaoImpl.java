/*
 * Reads and writes DbAbandonedCart rows, the abandoned carts kept per connection. The constructor
 * builds three adapters holding the insert, delete and update statements for whole entities, and
 * each entity method wraps its adapter call in a transaction. The lookups and deletes by key send
 * plain SQL with connectionId and cartId to DaoSupport. countRaw, executeRaw and selectRaw run a
 * query the caller built, and selectRaw maps every row to an AbandonedCart.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCart;

import java.util.List;
import java.util.Set;

/**
 * The abandoned carts of a connection (DbAbandonedCart).
 */
public final class AbandonedCartDaoImpl extends AbandonedCartDao {

    public final AppDatabase database;
    public final EntityInsertionAdapter<DbAbandonedCart> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbAbandonedCart> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbAbandonedCart> updateAdapter;

    public AbandonedCartDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbAbandonedCart>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DbAbandonedCart` (`connectionId`,`cartId`,`shopId`,`customerId`,`customerFirstName`,`customerLastName`,`customerEmail`,`addDate`,`cartTotal`,`formattedCartTotal`,`productsCount`,`customerRegistrationDate`,`isComplete`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbAbandonedCart entity) {
                // Parameter numbers follow the column list of the query above, from connectionId
                // as 1 to id as 14. A new column must be added to the query and to these bind
                // calls in the same position.
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.cartId);
                DaoSupport.bind(statement, 3, entity.shopId);
                DaoSupport.bind(statement, 4, entity.customerId);
                DaoSupport.bind(statement, 5, entity.customerFirstName);
                DaoSupport.bind(statement, 6, entity.customerLastName);
                DaoSupport.bind(statement, 7, entity.customerEmail);
                DaoSupport.bind(statement, 8, entity.addDate);
                DaoSupport.bind(statement, 9, entity.cartTotal);
                DaoSupport.bind(statement, 10, entity.formattedCartTotal);
                DaoSupport.bind(statement, 11, entity.productsCount);
                DaoSupport.bind(statement, 12, entity.customerRegistrationDate);
                DaoSupport.bind(statement, 13, entity.isComplete);
                DaoSupport.bind(statement, 14, entity.id);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbAbandonedCart>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbAbandonedCart` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbAbandonedCart entity) {
                // Only the key decides which row goes; the entity's other fields play no part in a
                // delete.
                statement.bindLong(1, entity.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbAbandonedCart>(database) {
            @Override
            public String createQuery() {
                // Sets every column, id included, and finds the row by its id. With OR REPLACE,
                // new values that clash with a unique constraint of another row remove that row
                // instead of failing the update.
                return "UPDATE OR REPLACE `DbAbandonedCart` SET `connectionId` = ?,`cartId` = ?,`shopId` = ?,`customerId` = ?,`customerFirstName` = ?,`customerLastName` = ?,`customerEmail` = ?,`addDate` = ?,`cartTotal` = ?,`formattedCartTotal` = ?,`productsCount` = ?,`customerRegistrationDate` = ?,`isComplete` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbAbandonedCart entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.cartId);
                DaoSupport.bind(statement, 3, entity.shopId);
                DaoSupport.bind(statement, 4, entity.customerId);
                DaoSupport.bind(statement, 5, entity.customerFirstName);
                DaoSupport.bind(statement, 6, entity.customerLastName);
                DaoSupport.bind(statement, 7, entity.customerEmail);
                DaoSupport.bind(statement, 8, entity.addDate);
                DaoSupport.bind(statement, 9, entity.cartTotal);
                DaoSupport.bind(statement, 10, entity.formattedCartTotal);
                DaoSupport.bind(statement, 11, entity.productsCount);
                DaoSupport.bind(statement, 12, entity.customerRegistrationDate);
                DaoSupport.bind(statement, 13, entity.isComplete);
                DaoSupport.bind(statement, 14, entity.id);
                // Parameter 15 is the WHERE id. Parameters 14 and 15 are both entity.id, so the
                // row keeps its key, and an entity whose id is not stored changes nothing.
                statement.bindLong(15, entity.id);
            }
        };
    }

    @Override
    public long insert(DbAbandonedCart entity) {
        // Checks that no suspending transaction is in progress, then runs the insert in a
        // transaction of its own.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = insertionAdapter.insertAndReturnId(entity);
            // Marked successful only after the adapter returned. If it throws, endTransaction in
            // finally runs without this mark and the insert is rolled back.
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbAbandonedCart> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows go in one transaction, so a failure part way leaves none of them stored.
            // The ids come back in the order of entities.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DbAbandonedCart entity) {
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

    @Override
    public int updateAll(List<? extends DbAbandonedCart> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the update for each entity and returns the total of changed
            // rows. For example, three entities of which one is not stored give 2.
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbAbandonedCart entity) {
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

    @Override
    public int deleteAll(List<? extends DbAbandonedCart> entities) {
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

    @Override
    public AbandonedCartDetails findCart(String connectionId, long cartId) {
        // customerName is built in SQL as the first name, a space and the last name. In SQLite a
        // NULL on either side makes the whole result NULL, so a cart with no stored last name gets
        // a null customerName.
        return DaoSupport.first(database, cursor -> new AbandonedCartDetails(DaoSupport.getLong(cursor, "cartId"), DaoSupport.getLong(cursor, "shopId"), DaoSupport.getLong(cursor, "addDate"), DaoSupport.getString(cursor, "formattedCartTotal"), DaoSupport.getInt(cursor, "productsCount"), DaoSupport.getLong(cursor, "customerId"), DaoSupport.getString(cursor, "customerEmail"), DaoSupport.getString(cursor, "customerName"), DaoSupport.getLongOrNull(cursor, "customerRegistrationDate"), DaoSupport.getBoolean(cursor, "isComplete")),
                "SELECT cartId, shopId, addDate, formattedCartTotal, productsCount, customerId, customerEmail, customerFirstName || ' ' || customerLastName AS customerName, customerRegistrationDate, isComplete"
                        + " FROM DbAbandonedCart WHERE connectionId = ? AND cartId = ?",
                connectionId, cartId);
    }

    /**
     * The row id of a stored cart, null when it is not stored.
     */
    @Override
    public Long findCartId(String connectionId, long cartId) {
        return DaoSupport.longOrNull(database, "SELECT id FROM DbAbandonedCart WHERE connectionId = ? AND cartId = ?", connectionId, cartId);
    }

    @Override
    public int selectCartProductsCount(String connectionId, long cartId) {
        // Uses the same key as findCart: the pair of the connection and the cart id.
        return DaoSupport.intValue(database, "SELECT productsCount FROM DbAbandonedCart WHERE connectionId = ? AND cartId = ?", connectionId, cartId);
    }

    /**
     * Marks a stored cart as completely loaded (its details were fetched).
     */
    @Override
    public int updateCart(String connectionId, long cartId) {
        return DaoSupport.execute(database, "UPDATE DbAbandonedCart SET isComplete = 1 WHERE connectionId = ? AND cartId = ?", connectionId, cartId);
    }

    @Override
    public int countRaw(SupportSQLiteQuery query) {
        // Runs the caller's query unchanged; its bind arguments travel inside the
        // SupportSQLiteQuery.
        return DaoSupport.intValue(database, query);
    }

    @Override
    public int executeRaw(SupportSQLiteQuery query) {
        return DaoSupport.execute(database, query);
    }

    @Override
    public List<AbandonedCart> selectRaw(SupportSQLiteQuery query) {
        // The raw query must supply the eight columns named here. customerName is not a column of
        // the table, so the query has to build it, for example from customerFirstName and
        // customerLastName as findCart does.
        return DaoSupport.list(database, cursor -> new AbandonedCart(DaoSupport.getLong(cursor, "cartId"), DaoSupport.getLong(cursor, "addDate"), DaoSupport.getString(cursor, "formattedCartTotal"), DaoSupport.getInt(cursor, "productsCount"), DaoSupport.getLong(cursor, "customerId"), DaoSupport.getString(cursor, "customerEmail"), DaoSupport.getString(cursor, "customerName"), DaoSupport.getLongOrNull(cursor, "customerRegistrationDate")), query);
    }

    @Override
    public int deleteByConnection(String connectionId) {
        // Removes every cart stored for the connection, complete or not.
        return DaoSupport.execute(database, "DELETE FROM DbAbandonedCart WHERE connectionId = ?", connectionId);
    }

    @Override
    public int deleteByConnectionAndId(String connectionId, long cartId) {
        // Removes one cart of this connection only; a cart with the same cartId under another
        // connection stays.
        return DaoSupport.execute(database, "DELETE FROM DbAbandonedCart WHERE connectionId = ? AND cartId = ?", connectionId, cartId);
    }

    /**
     * One DbAbandonedCart row from a cursor that selects all of its columns.
     */
    static DbAbandonedCart readRow(Cursor cursor) {
        // Passes the columns in constructor order, with cartTotal read as a float and
        // customerRegistrationDate as a nullable long. The last argument is always 0 here.
        return new DbAbandonedCart(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "cartId"),
                DaoSupport.getLong(cursor, "shopId"),
                DaoSupport.getLong(cursor, "customerId"),
                DaoSupport.getString(cursor, "customerFirstName"),
                DaoSupport.getString(cursor, "customerLastName"),
                DaoSupport.getString(cursor, "customerEmail"),
                DaoSupport.getLong(cursor, "addDate"),
                DaoSupport.getFloat(cursor, "cartTotal"),
                DaoSupport.getString(cursor, "formattedCartTotal"),
                DaoSupport.getInt(cursor, "productsCount"),
                DaoSupport.getLongOrNull(cursor, "customerRegistrationDate"),
                DaoSupport.getBoolean(cursor, "isComplete"),
                DaoSupport.getLong(cursor, "id"),
                0);
    }
}
