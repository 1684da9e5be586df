/*
 * Room data access for DbLanguage rows. The constructor builds three statement adapters that bind
 * entity fields to INSERT OR REPLACE, DELETE by id and UPDATE OR REPLACE statements. The
 * list-based insert, update and delete methods each run one of them inside a single transaction.
 * The query methods acquire a pooled RoomSQLiteQuery, bind one or more connection ids, read the
 * cursor by column name into DbLanguage or LanguageIsoCode values, and close the cursor and
 * release the query in finally. Every method asserts it is not inside a suspending transaction
 * before touching the database.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbLanguage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LanguageDaoImpl extends LanguageDao {
    /**
     * Used for transactions and queries; the same object is passed to super and to each adapter.
     */
    public final RoomDatabase database;

    /**
     * Binds a DbLanguage to positions 1 to 6 in the column order of its INSERT statement, with
     * null strings bound as SQL NULL.
     */
    public final EntityInsertionAdapter<DbLanguage> insertionAdapter;

    /**
     * Binds only the row id, so deletion matches on id alone and ignores every other field.
     */
    public final EntityDeletionOrUpdateAdapter<DbLanguage> deletionAdapter;

    /**
     * Binds the six SET values, then the row id again for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<DbLanguage> updateAdapter;

    public LanguageDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbLanguage>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, DbLanguage value) {
                if (value.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.connectionId);
                }
                stmt.bindLong(2, value.languageId);
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.isoCode == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.isoCode);
                }
                // isDefault is stored as 1 or 0, which matches the isDefault = 1 filter in
                // getDefaultLanguage and the != 0 read-back in the query methods.
                stmt.bindLong(5, value.isDefault ? 1L : 0L);
                // The row id fills the nullif(?, 0) slot. A rowId of 0 is inserted as NULL,
                // letting the database assign one. A rowId of 5 targets row 5, which INSERT OR
                // REPLACE overwrites.
                stmt.bindLong(6, value.rowId);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DbLanguage` (`connectionId`,`languageId`,`name`,`isoCode`,`isDefault`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbLanguage>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, DbLanguage value) {
                stmt.bindLong(1, value.rowId);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbLanguage` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbLanguage>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, DbLanguage value) {
                if (value.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.connectionId);
                }
                stmt.bindLong(2, value.languageId);
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.isoCode == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.isoCode);
                }
                stmt.bindLong(5, value.isDefault ? 1L : 0L);
                // Position 6 sets id and position 7 selects the row by id. Both take rowId, so
                // this statement never changes a row's id.
                stmt.bindLong(6, value.rowId);
                stmt.bindLong(7, value.rowId);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `DbLanguage` SET `connectionId` = ?,`languageId` = ?,`name` = ?,`isoCode` = ?,`isDefault` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public int delete(List<? extends DbLanguage> value) {
        // assertNotSuspendingTransaction throws when called inside a suspending transaction,
        // before any blocking database work starts.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple returns the total rows affected across the list, so an empty list
            // gives 0.
            int count = this.deletionAdapter.handleMultiple(value) + 0;
            // The transaction is marked successful only after every row was handled. If
            // handleMultiple throws, endTransaction in finally rolls back every row of this call.
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insert(List<? extends DbLanguage> value) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns one row id per input entity, in list order, all committed together or not at
            // all.
            List<Long> result = this.insertionAdapter.insertAndReturnIdsList(value);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(List<? extends DbLanguage> value) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Counts the rows updated; an entity whose id matches no row adds 0.
            int count = this.updateAdapter.handleMultiple(value) + 0;
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<DbLanguage> getByConnectionId(String connectionId) {
        // The query takes one argument, and the acquired object comes from Room's pool, so it is
        // released in finally.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from DbLanguage where connectionId = ? ", 1);
        // A null id binds SQL NULL. Because connectionId = NULL is never true, the result is then
        // an empty list.
        if (connectionId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, connectionId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are found by name, so select * works whatever the table's column order; a
            // missing column throws.
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int languageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languageId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int isoCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isoCode");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Sized from the cursor's row count, so the list does not grow while rows are copied.
            List<DbLanguage> languages = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String rowConnectionId = cursor.isNull(connectionIdIndex) ? null : cursor.getString(connectionIdIndex);
                long languageId = cursor.getLong(languageIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String isoCode = cursor.isNull(isoCodeIndex) ? null : cursor.getString(isoCodeIndex);
                // Any nonzero stored value reads as true.
                boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                long rowId = cursor.getLong(idIndex);
                // Arguments follow the DbLanguage constructor order: connection id, language id,
                // name, iso code, default flag, row id.
                languages.add(new DbLanguage(rowConnectionId, languageId, name, isoCode, isDefault, rowId));
            }
            return languages;
        } finally {
            // The cursor is closed and the query returned to the pool on both success and
            // exception.
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public List<LanguageIsoCode> getLanguageIsoPairs(String connectionId) {
        // Selects only languageId and isoCode, so each row maps to a LanguageIsoCode pair rather
        // than a full entity.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT \n            languageId,\n            isoCode\n        FROM DbLanguage \n        WHERE connectionId = ?\n    ", 1);
        acquire.bindString(1, connectionId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            int languageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languageId");
            int isoCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isoCode");
            List<LanguageIsoCode> pairs = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long languageId = cursor.getLong(languageIdIndex);
                // isoCode may be NULL in the table and is passed on as null.
                String isoCode = cursor.isNull(isoCodeIndex) ? null : cursor.getString(isoCodeIndex);
                pairs.add(new LanguageIsoCode(languageId, isoCode));
            }
            return pairs;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public LanguageIsoCode getDefaultLanguage(String connectionId) {
        // Uses the same projection as getLanguageIsoPairs, limited to rows flagged as default.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT \n            languageId,\n            isoCode\n        FROM DbLanguage \n        WHERE connectionId = ? AND isDefault = 1\n    ", 1);
        acquire.bindString(1, connectionId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            int languageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languageId");
            int isoCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isoCode");
            LanguageIsoCode language = null;
            // Only the first row is read, so several default rows still yield one result; with
            // none, the method returns null.
            if (cursor.moveToFirst()) {
                long languageId = cursor.getLong(languageIdIndex);
                String isoCode = cursor.isNull(isoCodeIndex) ? null : cursor.getString(isoCodeIndex);
                language = new LanguageIsoCode(languageId, isoCode);
            }
            return language;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public List<DbLanguage> getByConnectionIds(Set<String> connectionIds) {
        StringBuilder stringBuilder = new StringBuilder();
        // The IN list is built at run time. For a set of 3 ids, appendPlaceholders writes ?,?,? to
        // give in (?,?,?), and the query is acquired with 3 arguments.
        stringBuilder.append("select * from DbLanguage where connectionId in (");
        int size = connectionIds.size();
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), size + 0);
        // Placeholders are 1-based and bound in the set's iteration order; e.g. ids a then b go to
        // positions 1 and 2.
        int argIndex = 1;
        for (String id : connectionIds) {
            if (id == null) {
                acquire.bindNull(argIndex);
            } else {
                acquire.bindString(argIndex, id);
            }
            argIndex++;
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            // Rows are mapped as in getByConnectionId, with rows for all matched ids collected
            // into one list.
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int languageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languageId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int isoCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isoCode");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            List<DbLanguage> languages = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String rowConnectionId = cursor.isNull(connectionIdIndex) ? null : cursor.getString(connectionIdIndex);
                long languageId = cursor.getLong(languageIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String isoCode = cursor.isNull(isoCodeIndex) ? null : cursor.getString(isoCodeIndex);
                boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                long rowId = cursor.getLong(idIndex);
                languages.add(new DbLanguage(rowConnectionId, languageId, name, isoCode, isDefault, rowId));
            }
            return languages;
        } finally {
            cursor.close();
            acquire.release();
        }
    }
}
