/*
 * Room data access for feature-to-language rows. The constructor builds three statement adapters
 * against one database, holding the insert, delete-by-id and update SQL and binding entity fields
 * to placeholders. Each list method first asserts it is not inside a suspending transaction. It
 * then opens a transaction and runs its adapter over the whole list. The transaction is marked
 * successful only if the adapter returns without throwing, so a failure part way through rolls
 * back every row in the list.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeatureToLanguage;

import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FeatureToLanguageDaoImpl extends FeatureToLanguageDao {
    public final EntityInsertionAdapter<DbFeatureToLanguage> insertionAdapter;
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<DbFeatureToLanguage> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbFeatureToLanguage> updateAdapter;

    public FeatureToLanguageDaoImpl(final AppDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbFeatureToLanguage>(database) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL so SQLite assigns a new id; e.g. rowId 0
                // inserts with a generated id, rowId 7 writes id 7, and OR REPLACE overwrites any
                // row it conflicts with.
                return "INSERT OR REPLACE INTO `DbFeatureToLanguage` (`connectionId`,`featureId`,`languageId`,`name`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final DbFeatureToLanguage entity) {
                // Nullable text columns need an explicit bindNull, while the two id columns below
                // are bound with bindLong and no null check.
                if (entity.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.connectionId);
                }
                statement.bindLong(2, entity.featureId);
                statement.bindLong(3, entity.languageId);
                if (entity.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.name);
                }
                // Placeholder five is wrapped in nullif in the SQL, so zero here means "generate
                // an id".
                statement.bindLong(5, entity.rowId);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbFeatureToLanguage>(database) {
            @Override
            public String createQuery() {
                // Rows are matched on id alone; the entity's other fields play no part in the
                // delete.
                return "DELETE FROM `DbFeatureToLanguage` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final DbFeatureToLanguage entity) {
                statement.bindLong(1, entity.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbFeatureToLanguage>(database) {
            @Override
            public String createQuery() {
                // The id column is both set and matched, so the row keeps its key, and OR REPLACE
                // lets the update overwrite a row it clashes with on a unique constraint.
                return "UPDATE OR REPLACE `DbFeatureToLanguage` SET `connectionId` = ?,`featureId` = ?,`languageId` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final DbFeatureToLanguage entity) {
                if (entity.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.connectionId);
                }
                statement.bindLong(2, entity.featureId);
                statement.bindLong(3, entity.languageId);
                if (entity.name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.name);
                }
                statement.bindLong(5, entity.rowId);
                // Placeholder six is the WHERE id and takes the same value as placeholder five, so
                // each entity updates the row whose id it already holds.
                statement.bindLong(6, entity.rowId);
            }
        };
    }

    @Override
    public List<Long> insertAndReturnIdsList(final List<? extends DbFeatureToLanguage> objects) {
        // Throws if called inside a suspending transaction, which Room does not let this blocking
        // transaction mix with.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        List<Long> result;
        try {
            // The ids come back in list order; an empty list yields an empty result.
            result = insertionAdapter.insertAndReturnIdsList(objects);
            // Reached only if no insert threw; otherwise endTransaction rolls back every row
            // inserted so far.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    @Override
    public int deleteList(final List<? extends DbFeatureToLanguage> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        int total = 0;
        try {
            // handleMultiple counts rows actually removed, so ids with no matching row add nothing
            // and the total can be below the list size.
            total += deletionAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return total;
    }

    @Override
    public int updateList(final List<? extends DbFeatureToLanguage> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        int total = 0;
        try {
            // As with delete, entities whose id matches no row add nothing to the total.
            total += updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return total;
    }
}
