/*
 * Writes DbFeature rows through three statement adapters built once in the constructor. Each write
 * method runs in its own transaction, so an exception in a batch leaves none of it applied. The
 * reads run raw SQL through DaoSupport, and readItem maps their rows to id/name pairs. A name
 * comes from DbFeatureToLanguage in either the requested language or the connection's default one.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeature;

import java.util.List;
import java.util.Set;

/**
 * The product features of a connection (DbFeature), named per language in DbFeatureToLanguage.
 */
public final class FeatureDaoImpl extends FeatureDao {

    public final AppDatabase database;
    public final EntityInsertionAdapter<DbFeature> insertionAdapter;
    /**
     * Delete and update both key on rowId (the `id` column), not on connectionId/featureId, so an
     * entity must carry the row id it was stored with.
     */
    public final EntityDeletionOrUpdateAdapter<DbFeature> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbFeature> updateAdapter;

    public FeatureDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbFeature>(database) {
            @Override
            public String createQuery() {
                // nullif turns a rowId of 0 into NULL, so an entity not yet stored is inserted
                // without a fixed id. OR REPLACE overwrites any row that conflicts on a unique key
                // instead of failing.
                return "INSERT OR REPLACE INTO `DbFeature` (`id`,`connectionId`,`featureId`,`position`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbFeature entity) {
                DaoSupport.bind(statement, 1, entity.rowId);
                DaoSupport.bind(statement, 2, entity.connectionId);
                DaoSupport.bind(statement, 3, entity.featureId);
                DaoSupport.bind(statement, 4, entity.position);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbFeature>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbFeature` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbFeature entity) {
                statement.bindLong(1, entity.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbFeature>(database) {
            @Override
            public String createQuery() {
                // The last placeholder is the old key, bound again from rowId (so `id` is set to
                // itself). OR REPLACE removes another row that the new values would collide with.
                return "UPDATE OR REPLACE `DbFeature` SET `id` = ?,`connectionId` = ?,`featureId` = ?,`position` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbFeature entity) {
                DaoSupport.bind(statement, 1, entity.rowId);
                DaoSupport.bind(statement, 2, entity.connectionId);
                DaoSupport.bind(statement, 3, entity.featureId);
                DaoSupport.bind(statement, 4, entity.position);
                statement.bindLong(5, entity.rowId);
            }
        };
    }

    @Override
    public long insert(DbFeature entity) {
        // Room refuses to run this blocking call inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // insert back.
            long rowId = insertionAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbFeature> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The returned ids follow the order of entities.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DbFeature entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle answers the number of rows changed: 0 when no row has that id.
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbFeature> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The total of rows changed over the list; the whole list commits or none of it does.
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbFeature entity) {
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
    public int deleteAll(List<? extends DbFeature> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Entities whose id matches no row add 0 to the count and do not fail the batch.
            int changed = deletionAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int countFeatures(String connectionId) {
        return DaoSupport.intValue(database, "SELECT COUNT(*) FROM DbFeature WHERE connectionId = ?", connectionId);
    }

    /**
     * A page of the features with their names in the given language, by position.
     */
    @Override
    public List<SimpleTextItem> getFeaturesPage(String connectionId, long languageId, int limit, int offset) {
        // Placeholders bind in text order, so languageId comes first because its ? sits in the
        // JOIN, before the WHERE. The LEFT JOIN keeps features that have no name in that language.
        // Example: limit 20, offset 40 gives the third page of 20 by position.
        return DaoSupport.list(database, FeatureDaoImpl::readItem,
                "SELECT f.featureId, fl.name FROM DbFeature f LEFT JOIN DbFeatureToLanguage fl ON fl.connectionId = f.connectionId AND fl.featureId = f.featureId AND fl.languageId = ?"
                        + " WHERE f.connectionId = ? ORDER BY f.position LIMIT ? OFFSET ?",
                languageId, connectionId, limit, offset);
    }

    @Override
    public List<SimpleTextItem> getFeaturesInRange(String connectionId, long fromId, long toId, int limit, int offset) {
        // The name is taken in the connection's default language (isDefault = 1) rather than a
        // passed one. BETWEEN is inclusive: fromId 5, toId 8 keeps ids 5, 6, 7 and 8, still
        // ordered by position, not by id.
        return DaoSupport.list(database, FeatureDaoImpl::readItem,
                "SELECT f.featureId, fl.name FROM DbFeature f LEFT JOIN DbLanguage l ON l.connectionId = f.connectionId AND l.isDefault = 1"
                        + " LEFT JOIN DbFeatureToLanguage fl ON fl.connectionId = f.connectionId AND fl.featureId = f.featureId AND fl.languageId = l.languageId"
                        + " WHERE f.connectionId = ? AND f.featureId BETWEEN ? AND ? ORDER BY f.position LIMIT ? OFFSET ?",
                connectionId, fromId, toId, limit, offset);
    }

    /**
     * The features that have at least one value to choose.
     */
    @Override
    public int countEnabledFeatures(String connectionId) {
        // A feature with no DbFeatureValue row is not counted, although countFeatures counts it.
        return DaoSupport.intValue(database, "SELECT COUNT(*) FROM DbFeature f WHERE f.connectionId = ? AND EXISTS (SELECT 1 FROM DbFeatureValue v WHERE v.connectionId = f.connectionId AND v.featureId = f.featureId)", connectionId);
    }

    @Override
    public int countFeaturesSince(String connectionId, long featureId) {
        // Strictly greater: passing featureId 10 does not count feature 10 itself.
        return DaoSupport.intValue(database, "SELECT COUNT(*) FROM DbFeature WHERE connectionId = ? AND featureId > ?", connectionId, featureId);
    }

    /**
     * Every query it maps must select columns named exactly featureId and name.
     */
    static SimpleTextItem readItem(Cursor cursor) {
        return new SimpleTextItem(DaoSupport.getLong(cursor, "featureId"), DaoSupport.getString(cursor, "name"));
    }

    /**
     * One DbFeature row from a cursor that selects all of its columns.
     */
    static DbFeature readRow(Cursor cursor) {
        // The constructor takes the row id fourth, after position, unlike the column order in the
        // insert statement.
        return new DbFeature(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "featureId"),
                DaoSupport.getInt(cursor, "position"),
                DaoSupport.getLong(cursor, "id"),
                0);
    }
}
