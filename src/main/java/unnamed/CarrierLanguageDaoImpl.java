/*
 * Room data access object for DbCarrierLanguage rows. Three statement adapters are built once in
 * the constructor and handle batch insert, delete and update, and two queries read rows that match
 * one connection id or a set of them. Each batch write runs inside its own database transaction,
 * so a list is either written in full or rolled back if any statement throws. Reads map each
 * cursor row into a new DbCarrierLanguage, look columns up by name, and return the pooled query
 * and the cursor in finally blocks.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCarrierLanguage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CarrierLanguageDaoImpl extends CarrierLanguageDao {
    /**
     * Every method runs its transactions and queries on this database, and the three adapters
     * below are bound to the same instance.
     */
    public final RoomDatabase database;
    /**
     * Writes all six columns, and a row whose key already exists is replaced rather than rejected.
     */
    public final EntityInsertionAdapter<DbCarrierLanguage> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<DbCarrierLanguage> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<DbCarrierLanguage> updateAdapter;

    public CarrierLanguageDaoImpl(AppDatabase appDatabase) {
        super(appDatabase);
        this.database = appDatabase;
        this.insertAdapter = (EntityInsertionAdapter<DbCarrierLanguage>) new EntityInsertionAdapter<DbCarrierLanguage>(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, DbCarrierLanguage entity) {
                // Nullable text columns are bound as SQL NULL when absent instead of going through
                // bindString.
                if (entity.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.connectionId);
                }
                statement.bindLong(2, entity.carrierId);
                statement.bindLong(3, entity.shopId);
                statement.bindLong(4, entity.languageId);
                if (entity.delay == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.delay);
                }
                // Parameter 6 feeds nullif(?, 0) in the query, so an id of 0 is inserted as NULL
                // and the database picks the key, while a non-zero id is kept as given; for
                // example, 42 stays 42.
                statement.bindLong(6, entity.id);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DbCarrierLanguage` (`connectionId`,`carrierId`,`shopId`,`languageId`,`delay`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }
        };
        // Deletes by primary key only and ignores the entity's other fields.
        this.deleteAdapter = (EntityDeletionOrUpdateAdapter<DbCarrierLanguage>) new EntityDeletionOrUpdateAdapter<DbCarrierLanguage>(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, DbCarrierLanguage entity) {
                statement.bindLong(1, entity.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbCarrierLanguage` WHERE `id` = ?";
            }
        };
        this.updateAdapter = (EntityDeletionOrUpdateAdapter<DbCarrierLanguage>) new EntityDeletionOrUpdateAdapter<DbCarrierLanguage>(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, DbCarrierLanguage entity) {
                if (entity.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.connectionId);
                }
                statement.bindLong(2, entity.carrierId);
                statement.bindLong(3, entity.shopId);
                statement.bindLong(4, entity.languageId);
                if (entity.delay == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.delay);
                }
                // Parameter 6 sets id and parameter 7 selects the row in the WHERE clause; both
                // receive entity.id, so an update cannot move a row to another key.
                statement.bindLong(6, entity.id);
                statement.bindLong(7, entity.id);
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a unique-constraint conflict caused by the new values deletes
                // the conflicting row instead of failing the update.
                return "UPDATE OR REPLACE `DbCarrierLanguage` SET `connectionId` = ?,`carrierId` = ?,`shopId` = ?,`languageId` = ?,`delay` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public int deleteAll(List<? extends DbCarrierLanguage> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per entity and sums the affected row counts, so
            // an entity with no stored row adds 0; the + 0 leaves the sum unchanged.
            final int count = this.deleteAdapter.handleMultiple(list) + 0;
            // Without this mark, endTransaction in the finally block rolls back every delete in
            // the batch.
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbCarrierLanguage> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns one row id per entity in list order, and for a replaced row this is the id
            // of the newly inserted row.
            final List<Long> ids = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbCarrierLanguage> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Sums counts the same way deleteAll does, one UPDATE per entity; for example, three
            // entities of which two are stored give 2.
            final int count = this.updateAdapter.handleMultiple(list) + 0;
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<DbCarrierLanguage> findByCarrierId(String connectionId) {

        String delay;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "select * from DbCarrierLanguage where connectionId = ?", 1);

        statement.bindString(1, connectionId);

        this.database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal is used.
        final Cursor cursor = DBUtil.query(
                this.database,
                statement,
                false,
                null
        );

        try {
            // Column indexes are resolved by name once, before the loop, and a missing column
            // throws IllegalArgumentException.
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int carrierIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carrierId");
            int shopIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
            int languageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languageId");
            int delayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delay");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // The list is sized from the row count so it does not have to grow.
            final ArrayList<DbCarrierLanguage> list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                final String rowConnectionId = cursor.isNull(connectionIdIndex) ? null : cursor.getString(connectionIdIndex);
                final long carrierId = cursor.getLong(carrierIdIndex);
                final long shopId = cursor.getLong(shopIdIndex);
                final long languageId = cursor.getLong(languageIdIndex);

                // delay is nullable text, so a SQL NULL becomes a Java null instead of being read
                // through getString.
                if (cursor.isNull(delayIndex)) {
                    delay = null;
                } else {
                    delay = cursor.getString(delayIndex);
                }

                list.add(
                        new DbCarrierLanguage(
                                rowConnectionId,
                                carrierId,
                                shopId,
                                languageId,
                                delay,
                                cursor.getLong(
                                        idIndex
                                )
                        )
                );
            }

            return list;
        } finally {
            // Closes the cursor and returns the query object to Room's shared pool even when
            // mapping throws; the query must not be used after release.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<DbCarrierLanguage> findByCodes(Set<String> codes) {
        final RoomSQLiteQuery query;
        final StringBuilder sb = new StringBuilder();
        // Builds one placeholder per code, so three codes give in (?,?,?) and a query acquired
        // with 3 arguments.
        sb.append("select * from DbCarrierLanguage where connectionId in (");
        final int size = codes.size();
        StringUtil.appendPlaceholders(sb, size);
        sb.append(")");
        int i = 0;
        query = RoomSQLiteQuery.acquire(sb.toString(), 0 + size);
        // Codes are bound in the set's iteration order at indexes 1 to size; a null code is bound
        // as NULL and, under SQL comparison rules, matches no row.
        for (String next : codes) {
            if (next == null) {
                query.bindNull(1 + i);
            } else {
                query.bindString(1 + i, next);
            }
            ++i;
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            final int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            final int carrierIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carrierId");
            final int shopIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
            final int languageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languageId");
            final int delayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delay");
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final ArrayList<DbCarrierLanguage> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String rowConnectionId = cursor.isNull(connectionIdIndex) ? null : cursor.getString(connectionIdIndex);
                final long carrierId = cursor.getLong(carrierIdIndex);
                final long shopId = cursor.getLong(shopIdIndex);
                final long languageId = cursor.getLong(languageIdIndex);
                // Maps each row the same way findByCarrierId does.
                final String delay = cursor.isNull(delayIndex) ? null : cursor.getString(delayIndex);
                final long id = cursor.getLong(idIndex);
                list.add(new DbCarrierLanguage(rowConnectionId, carrierId, shopId, languageId, delay, id));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
