/*
 * Gives Room-style access to DbCountry rows. The constructor builds insert, delete, update and
 * delete-by-connection statements over one RoomDatabase. Each write method wraps its statement in
 * a transaction that commits only after setTransactionSuccessful and is ended on both success and
 * failure. The two find methods run read queries without a transaction and map each cursor row
 * into a Country of id and name. Every method asserts, before touching the database, that it is
 * not running inside a suspending transaction.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCountry;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class CountryDaoImpl extends CountryDao {
    /**
     * Owns the transactions; every adapter and statement below is bound to this same database.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DbCountry> __insertionAdapterOfDbCountry;
    public final EntityDeletionOrUpdateAdapter<DbCountry> __deletionAdapterOfDbCountry;
    public final EntityDeletionOrUpdateAdapter<DbCountry> __updateAdapterOfDbCountry;
    /**
     * Shared compiled statement: each use must acquire it and release it afterwards, or later
     * callers cannot reuse the cached instance.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByConnection;

    public CountryDaoImpl(AppDatabase database) {
        super(database);
        this.__db = database;
        this.__insertionAdapterOfDbCountry = new EntityInsertionAdapter<DbCountry>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that collides on a key instead of failing; nullif
                // turns an id of 0 into NULL so the database generates one, while a nonzero id
                // such as 7 writes or replaces row 7.
                return "INSERT OR REPLACE INTO `DbCountry` (`connectionId`,`countryId`,`id`) VALUES (?,?,nullif(?, 0))";
            }
            @Override
            public void bind(SupportSQLiteStatement statement, DbCountry entity) {
                String connectionId = entity.connectionId;
                // A null connectionId is stored as SQL NULL; the find queries compare connectionId
                // with =, which never matches NULL, so such rows never show up there.
                if (connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, connectionId);
                }
                statement.bindLong(2, entity.countryId);
                statement.bindLong(3, entity.id);
            }
        };
        this.__deletionAdapterOfDbCountry = new EntityDeletionOrUpdateAdapter<DbCountry>(database) {
            @Override
            public String createQuery() {
                // Deletion matches on id alone; connectionId and countryId of the entity play no
                // part.
                return "DELETE FROM `DbCountry` WHERE `id` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement statement, DbCountry entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.__updateAdapterOfDbCountry = new EntityDeletionOrUpdateAdapter<DbCountry>(database) {
            @Override
            public String createQuery() {
                // The id is bound both as the new value and in WHERE, so a row keeps its id; OR
                // REPLACE removes any other row the new values would collide with.
                return "UPDATE OR REPLACE `DbCountry` SET `connectionId` = ?,`countryId` = ?,`id` = ? WHERE `id` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement statement, DbCountry entity) {
                String connectionId = entity.connectionId;
                if (connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, connectionId);
                }
                statement.bindLong(2, entity.countryId);
                statement.bindLong(3, entity.id);
                // Fourth placeholder is the WHERE id, the same value as the third.
                statement.bindLong(4, entity.id);
            }
        };
        this.__preparedStmtOfDeleteByConnection = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DbCountry WHERE connectionId = ?";
            }
        };
    }

    @Override
    public long insertCountry(DbCountry dbCountry) {
        // Fails fast inside a suspending Room transaction, where this blocking begin/end pair must
        // not be nested.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long id = this.__insertionAdapterOfDbCountry.insertAndReturnId(dbCountry);
            // Without this mark, endTransaction in finally rolls back, so an exception thrown
            // before here leaves the table unchanged.
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int deleteAll(List<? extends DbCountry> dbCountries) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        int i;
        try {
            // handleMultiple runs the delete once per entity and sums the affected rows: entities
            // with no matching id add 0, and an empty list returns 0.
            i = this.__deletionAdapterOfDbCountry.handleMultiple(dbCountries) + 0;
            this.__db.setTransactionSuccessful();
            return i;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbCountry> dbCountries) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        List<Long> ids;
        try {
            // One id per input entity in input order; the whole batch commits or rolls back
            // together.
            ids = this.__insertionAdapterOfDbCountry.insertAndReturnIdsList(dbCountries);
            this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbCountry> dbCountries) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        int count;
        try {
            // Sum of changed rows; an entity whose id matches no row contributes 0.
            count = this.__updateAdapterOfDbCountry.handleMultiple(dbCountries) + 0;
            this.__db.setTransactionSuccessful();
            return count;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int countByConnection(String connectionId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByConnection.acquire();
        statement.bindString(1, connectionId);
        this.__db.beginTransaction();
        int count;
        try {
            // executeUpdateDelete reports the affected row count, which becomes the return value.
            count = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } catch (Throwable e) {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByConnection.release(statement);
            throw e;
        }
        this.__db.endTransaction();
        // Release the shared statement only if it is the cached one
        SharedSQLiteStatement preparedStmt = this.__preparedStmtOfDeleteByConnection;
        preparedStmt.release(statement);
        return count;
    }

    @Override
    public List<Country> findByConnection(String connectionId, long mainLanguageId) {
        // connectionId is bound twice, once in the join and once in WHERE. With the LEFT JOIN, a
        // country with no name in mainLanguageId is still returned, with an empty name. SQLite sorts
        // their null SQL names first under ASC.
        String sql = "\n        SELECT\n            c.countryId,\n            cl.name\n        FROM DbCountry c\n        LEFT JOIN DbCountryToLanguage cl ON cl.connectionId = ? \n            AND cl.languageId = ? AND cl.countryId = c.countryId\n        WHERE c.connectionId = ?\n        ORDER BY cl.name ASC\n    ";
        // 3 matches the placeholder count; the query comes from Room's pool and goes back through
        // release in finally.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 3);
        query.bindString(1, connectionId);
        query.bindLong(2, mainLanguageId);
        query.bindString(3, connectionId);
        this.__db.assertNotSuspendingTransaction();
        // false skips copying the cursor, and null means no cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        List<Country> countries;
        try {
            // Throws IllegalArgumentException if the SELECT no longer returns a column with this
            // name.
            int countryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // Presized to the row count; no matching rows give an empty list, never null.
            countries = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                long countryId = cursor.getLong(countryIdIndex);
                String name;
                if (cursor.isNull(nameIndex)) {
                    name = "";
                } else {
                    name = cursor.getString(nameIndex);
                }

                countries.add(new Country(countryId, name));
            }
        } finally {
            // Cursor and pooled query are released even when row mapping throws.
            cursor.close();
            query.release();
        }

        return countries;
    }

    @Override
    public List<Country> findByConnectionRange(String connectionId, long shopId, long mainLanguageId) {
        // Same as findByConnection, but the INNER JOIN keeps only countries linked to shopId in
        // DbCountryToShop for this connection; a linked country without a name still comes back
        // with an empty name.
        String sql = "\n        SELECT\n            c.countryId,\n            cl.name\n        FROM DbCountry c\n        INNER JOIN DbCountryToShop cs ON cs.connectionId = ? AND cs.shopId = ?\n            AND cs.countryId = c.countryId\n        LEFT JOIN DbCountryToLanguage cl ON cl.connectionId = ? \n            AND cl.languageId = ? AND cl.countryId = c.countryId\n        WHERE c.connectionId = ?\n        ORDER BY cl.name ASC\n    ";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 5);
        // Binding order follows the placeholders: connection, shop, connection, language,
        // connection.
        query.bindString(1, connectionId);
        query.bindLong(2, shopId);
        query.bindString(3, connectionId);
        query.bindLong(4, mainLanguageId);
        query.bindString(5, connectionId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        List<Country> countries;
        try {
            int countryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            countries = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                long countryId = cursor.getLong(countryIdIndex);
                String name;
                // Same mapping as findByConnection: a NULL name from the LEFT JOIN becomes an
                // empty string.
                if (cursor.isNull(nameIndex)) {
                    name = "";
                } else {
                    name = cursor.getString(nameIndex);
                }

                countries.add(new Country(countryId, name));
            }
        } finally {
            cursor.close();
            query.release();
        }

        return countries;
    }
}
