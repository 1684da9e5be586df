/*
 * Room data access for DbOrdersTotals rows keyed by connection id and type. The constructor builds
 * adapters that hold the SQL and bind entity fields, and each write method wraps its adapter call
 * in a transaction that commits only if the call returns normally. Reads bind the same two keys
 * into a pooled query and map only the first row, if any. The type enum is written through
 * typeConverter in every bind, and getTotals turns it back by indexing Type.values(), so the order
 * of the enum constants is part of the stored format.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import java.util.List;
import java.util.Objects;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class OrdersTotalsDao extends BaseDao {
    /**
     * Maps a Type to the integer written in the type column; reordering the Type constants would
     * change which type existing rows decode to.
     */
    public final DbOrdersTotals.Type.Converter typeConverter;

    public final RoomDatabase database;
    public final EntityInsertionAdapter<DbOrdersTotals> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<DbOrdersTotals> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<DbOrdersTotals> updateAdapter;

    /**
     * Compiled once and reused; each acquire must be followed by release so the cached statement
     * can be handed out again.
     */
    public final SharedSQLiteStatement deleteByKeyQuery;

    @Override
    public int deleteAll(List<? extends DbOrdersTotals> entity) {
        // Room rejects this blocking call inside a suspending transaction; if the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The result is the number of rows removed, summed over the list; entities are matched
            // by id alone, so an id with no stored row adds 0.
            int handleMultiple = this.deleteAdapter.handleMultiple(entity) + 0;
            this.database.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long insertOne(Object obj) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the rowid of the new row; an entity whose id is 0 gets its id assigned by
            // SQLite because of the nullif in the insert SQL.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId((DbOrdersTotals) obj);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbOrdersTotals> entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Ids come back in input order, and since all rows go in under one transaction, a
            // failure part way leaves none of them inserted.
            List<Long> list = this.insertAdapter.insertAndReturnIdsList(entity);
            this.database.setTransactionSuccessful();
            return list;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbOrdersTotals> entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Counts the rows changed; each entity is located by its current id.
            int handleMultiple = this.updateAdapter.handleMultiple(entity) + 0;
            this.database.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Integer getCount(final String connectionId, final DbOrdersTotals.Type type) {
        // Reads only the count column for one (connectionId, type) pair; the 2 is the number of
        // bind arguments.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery
                .acquire("SELECT `count`\n        FROM DbOrdersTotals\n        WHERE `connectionId` = ? AND `type` = ?", 2);
        acquire.bindString(1, connectionId);
        acquire.bindLong(2, this.typeConverter.toOrdinal(type));
        this.database.assertNotSuspendingTransaction();
        // Stays null when no row matches or the stored count is NULL, so callers must handle a
        // null Integer.
        Integer num = null;
        final Cursor copyWindowedCursor = DBUtil.query(this.database, acquire, false, null);
        try {
            // Only the first row is read; any further rows for the same pair are ignored.
            if (copyWindowedCursor.moveToFirst()) {
                if (!copyWindowedCursor.isNull(0)) {
                    num = Integer.valueOf(copyWindowedCursor.getInt(0));
                }
            }
            return num;
        } finally {
            // Closing the cursor and releasing the pooled query in finally runs even when reading
            // throws.
            copyWindowedCursor.close();
            acquire.release();
        }
    }

    @Override
    public DbOrdersTotals getTotals(final String connectionId, final DbOrdersTotals.Type type) {
        final RoomSQLiteQuery pooledStatement = RoomSQLiteQuery
                .acquire("select * from DbOrdersTotals where `connectionId` = ? and `type` = ?", 2);
        pooledStatement.bindString(1, connectionId);
        pooledStatement.bindLong(2, this.typeConverter.toOrdinal(type));
        this.database.assertNotSuspendingTransaction();
        DbOrdersTotals dbOrdersTotals = null;
        final Cursor copyWindowedCursor = DBUtil.query(
                this.database, pooledStatement, false, null);
        try {
            // Columns are found by name, so the mapping does not depend on the column order of
            // select *; a missing column makes getColumnIndexOrThrow throw
            // IllegalArgumentException.
            final int columnIndexOrThrow = CursorUtil
                    .getColumnIndexOrThrow(copyWindowedCursor, "connectionId");
            final int columnIndexOrThrow2 = CursorUtil
                    .getColumnIndexOrThrow(copyWindowedCursor, "type");
            final int columnIndexOrThrow3 = CursorUtil
                    .getColumnIndexOrThrow(copyWindowedCursor, "count");
            final int columnIndexOrThrow4 = CursorUtil
                    .getColumnIndexOrThrow(copyWindowedCursor, "formattedTotal");
            final int columnIndexOrThrow5 = CursorUtil
                    .getColumnIndexOrThrow(copyWindowedCursor, "id");
            if (copyWindowedCursor.moveToFirst()) {
                final String string = copyWindowedCursor.isNull(columnIndexOrThrow) ? null :
                        copyWindowedCursor.getString(columnIndexOrThrow);
                final int typeOrdinal = copyWindowedCursor.getInt(columnIndexOrThrow2);
                Objects.requireNonNull(this.typeConverter);
                // A stored ordinal outside Type.values() throws ArrayIndexOutOfBoundsException;
                // for example, 3 fails when Type has three constants.
                final DbOrdersTotals.Type typeFromOrdinal = DbOrdersTotals.Type.values()[typeOrdinal];
                final int int1 = copyWindowedCursor.getInt(columnIndexOrThrow3);
                final String s = copyWindowedCursor.isNull(columnIndexOrThrow4) ? null :
                        copyWindowedCursor.getString(columnIndexOrThrow4);
                final long long1 = copyWindowedCursor.getLong(columnIndexOrThrow5);
                dbOrdersTotals = new DbOrdersTotals(string, typeFromOrdinal, int1, s, long1);
            }
            // Stays null when no row matches the pair.
            return dbOrdersTotals;
        } finally {
            copyWindowedCursor.close();
            pooledStatement.release();
        }
    }

    public OrdersTotalsDao(final AppDatabase appDatabase) {
        super(appDatabase);
        this.typeConverter = new DbOrdersTotals.Type.Converter();
        this.database = appDatabase;
        // Positions 1 to 5 follow the column list in createQuery; null strings are bound with
        // bindNull instead of bindString.
        this.insertAdapter = new EntityInsertionAdapter(appDatabase) {
                    @Override
                    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object entity) {
                        final DbOrdersTotals dbOrdersTotals = (DbOrdersTotals) entity;
                        if (dbOrdersTotals.connectionId == null) {
                            supportSQLiteStatement.bindNull(1);
                        } else {
                            supportSQLiteStatement.bindString(1, dbOrdersTotals.connectionId);
                        }
                        supportSQLiteStatement
                                .bindLong(2, OrdersTotalsDao.this.typeConverter
                                        .toOrdinal(dbOrdersTotals.type));
                        supportSQLiteStatement.bindLong(3, dbOrdersTotals.count);
                        if (dbOrdersTotals.formattedTotal == null) {
                            supportSQLiteStatement.bindNull(4);
                        } else {
                            supportSQLiteStatement.bindString(4, dbOrdersTotals.formattedTotal);
                        }
                        supportSQLiteStatement.bindLong(5, dbOrdersTotals.id);
                    }

                    @Override
                    public String createQuery() {
                        // OR REPLACE removes any row that conflicts on a key before inserting, and
                        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks the rowid; an
                        // entity with id 7 replaces row 7, while one with id 0 gets a new row.
                        return "INSERT OR REPLACE INTO `DbOrdersTotals` (`connectionId`,`type`,`count`,`formattedTotal`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
                    }
                };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(appDatabase) {
                    @Override
                    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object entity) {
                        // Only the id is bound, so the delete affects a row only when the entity's
                        // id matches a stored one.
                        supportSQLiteStatement.bindLong(1, ((DbOrdersTotals) entity).id);
                    }

                    @Override
                    public String createQuery() {
                        return "DELETE FROM `DbOrdersTotals` WHERE `id` = ?";
                    }
                };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(appDatabase) {
                    @Override
                    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object entity) {
                        final DbOrdersTotals dbOrdersTotals = (DbOrdersTotals) entity;
                        if (dbOrdersTotals.connectionId == null) {
                            supportSQLiteStatement.bindNull(1);
                        } else {
                            supportSQLiteStatement.bindString(1, dbOrdersTotals.connectionId);
                        }
                        supportSQLiteStatement
                                .bindLong(2, OrdersTotalsDao.this.typeConverter
                                        .toOrdinal(dbOrdersTotals.type));
                        supportSQLiteStatement.bindLong(3, dbOrdersTotals.count);
                        if (dbOrdersTotals.formattedTotal == null) {
                            supportSQLiteStatement.bindNull(4);
                        } else {
                            supportSQLiteStatement.bindString(4, dbOrdersTotals.formattedTotal);
                        }
                        // Position 5 sets the id column and position 6 selects the row by id; both
                        // take the same value, so the id is written back unchanged.
                        supportSQLiteStatement.bindLong(5, dbOrdersTotals.id);
                        supportSQLiteStatement.bindLong(6, dbOrdersTotals.id);
                    }

                    @Override
                    public String createQuery() {
                        // OR REPLACE makes an update that clashes with another row on a unique
                        // constraint replace that row instead of failing.
                        return "UPDATE OR REPLACE `DbOrdersTotals` SET `connectionId` = ?,`type` = ?,`count` = ?,`formattedTotal` = ?,`id` = ? WHERE `id` = ?";
                    }
                };
        this.deleteByKeyQuery = new SharedSQLiteStatement(appDatabase) {
                    @Override
                    public String createQuery() {
                        // Deletes every row for the pair; the two placeholders match the bind
                        // order used in deleteByConnectionAndType.
                        return "DELETE\n        FROM DbOrdersTotals\n        WHERE `connectionId` = ? AND `type` = ?";
                    }
                };
    }

    @Override
    public int deleteByConnectionAndType(final String connectionId, final DbOrdersTotals.Type type) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = this.deleteByKeyQuery.acquire();
        acquire.bindString(1, connectionId);
        acquire.bindLong(2, this.typeConverter.toOrdinal(type));
        this.database.beginTransaction();
        try {
            // Returns the number of rows deleted, 0 when the pair has no rows.
            final int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            // Hand the shared statement back so it can be reused
            this.deleteByKeyQuery.release(acquire);
        }
    }
}
