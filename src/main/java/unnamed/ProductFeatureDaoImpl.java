/*
 * Implements the feature-value store for a product edit over the DbProductFeature table, where
 * each row is keyed by connection and product. Writes go through three Room adapters, each wrapped
 * in its own transaction, while reads and bulk changes go as raw SQL through DaoSupport helpers. A
 * removal first sets deleted = 1 (updateDeleted), which lets listings, counts and the options list
 * leave it out; restoreDeleted clears all marks, and deletedMarkedFeatures deletes the marked rows
 * for good. Names and values are shown in the connection's default language.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductFeature;

import java.util.List;
import java.util.Set;

/**
 * The feature values assigned to a product being edited (DbProductFeature); a removed value stays as a deleted row until the product is saved.
 */
public final class ProductFeatureDaoImpl extends ProductFeatureDao {

    /**
     * Used both by the adapters and by the raw queries below; every transaction runs on it.
     */
    public final AppDatabase database;
    public final EntityInsertionAdapter<DbProductFeature> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductFeature> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductFeature> updateAdapter;

    public ProductFeatureDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        // Row id 0 is bound through nullif(?, 0) as NULL, so SQLite picks a new id: rowId 0
        // inserts a fresh row, while rowId 42 replaces whatever row already has id 42.
        this.insertionAdapter = new EntityInsertionAdapter<DbProductFeature>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DbProductFeature` (`id`,`connectionId`,`productId`,`featureId`,`featureValueId`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductFeature entity) {
                // Parameters 1 to 6 follow the INSERT's column list in order, so adding a column
                // means changing both.
                DaoSupport.bind(statement, 1, entity.rowId);
                DaoSupport.bind(statement, 2, entity.connectionId);
                DaoSupport.bind(statement, 3, entity.productId);
                DaoSupport.bind(statement, 4, entity.featureId);
                DaoSupport.bind(statement, 5, entity.featureValueId);
                DaoSupport.bind(statement, 6, entity.deleted);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbProductFeature>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductFeature` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductFeature entity) {
                // Only the row id is bound, so the entity's other fields play no part in which row
                // is deleted.
                statement.bindLong(1, entity.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductFeature>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means that when the new values clash with a uniqueness constraint,
                // SQLite deletes the clashing row and goes on with the update instead of failing.
                return "UPDATE OR REPLACE `DbProductFeature` SET `id` = ?,`connectionId` = ?,`productId` = ?,`featureId` = ?,`featureValueId` = ?,`deleted` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductFeature entity) {
                DaoSupport.bind(statement, 1, entity.rowId);
                DaoSupport.bind(statement, 2, entity.connectionId);
                DaoSupport.bind(statement, 3, entity.productId);
                DaoSupport.bind(statement, 4, entity.featureId);
                DaoSupport.bind(statement, 5, entity.featureValueId);
                DaoSupport.bind(statement, 6, entity.deleted);
                // The WHERE id is bound from the same rowId as SET id, so the row keeps its id; an
                // entity whose rowId matches no row changes nothing.
                statement.bindLong(7, entity.rowId);
            }
        };
    }

    @Override
    public long insert(DbProductFeature entity) {
        // This is Room's guard for blocking calls made during a suspending transaction. The write
        // then goes begin, mark successful, end: an exception from the adapter skips
        // setTransactionSuccessful, and endTransaction in finally rolls the write back.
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

    @Override
    public List<Long> insertAll(List<? extends DbProductFeature> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows go in under one transaction, so a failure on any of them rolls back the
            // earlier ones; the ids come back in list order.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DbProductFeature entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle gives the count of rows the UPDATE changed, which is 0 when no row has the
            // entity's id.
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbProductFeature> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the update once per entity and sums the counts; as in insertAll,
            // a failure undoes the whole list.
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbProductFeature entity) {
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
    public int deleteAll(List<? extends DbProductFeature> entities) {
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
    public int countDeleted(String connectionId, long productId) {
        // Counts only rows with deleted = 1; together with countNonDeleted it splits
        // countProductFeatures, as long as deleted holds only 0 or 1.
        return DaoSupport.intValue(database, "SELECT COUNT(*) FROM DbProductFeature WHERE connectionId = ? AND productId = ? AND deleted = 1", connectionId, productId);
    }

    @Override
    public int countNonDeleted(String connectionId, long productId) {
        return DaoSupport.intValue(database, "SELECT COUNT(*) FROM DbProductFeature WHERE connectionId = ? AND productId = ? AND deleted = 0", connectionId, productId);
    }

    @Override
    public int countProductFeatures(String connectionId, long productId) {
        // Counts every row of the product, marked or not; for example, 2 marked and 3 unmarked
        // rows give 5.
        return DaoSupport.intValue(database, "SELECT COUNT(*) FROM DbProductFeature WHERE connectionId = ? AND productId = ?", connectionId, productId);
    }

    /**
     * The features shown for the product: not deleted and still known to the connection.
     */
    @Override
    public int countVisible(String connectionId, long productId) {
        // Unlike countNonDeleted, the INNER JOIN drops rows whose feature has no DbFeature row for
        // the connection: 3 unmarked rows, one of them pointing at a feature missing from
        // DbFeature, count as 2.
        return DaoSupport.intValue(database, "SELECT COUNT(*) FROM DbProductFeature pf INNER JOIN DbFeature f ON f.connectionId = pf.connectionId AND f.featureId = pf.featureId WHERE pf.connectionId = ? AND pf.productId = ? AND pf.deleted = 0", connectionId, productId);
    }

    @Override
    public int deleteByProduct(String connectionId, long productId) {
        // Removes the product's rows outright, marked or not, so nothing is left to restore.
        return DaoSupport.execute(database, "DELETE FROM DbProductFeature WHERE connectionId = ? AND productId = ?", connectionId, productId);
    }

    @Override
    public int deleteFeatureValue(String connectionId, long productId, long featureId) {
        // Removes every row of that feature for the product, whatever its value and deleted flag.
        return DaoSupport.execute(database, "DELETE FROM DbProductFeature WHERE connectionId = ? AND productId = ? AND featureId = ?", connectionId, productId, featureId);
    }

    /**
     * A page of the product's features in feature position order, with the feature name and the
     * value text in the connection's default language.
     */
    @Override
    public List<ProductFeatureItem> findFeatures(String connectionId, long productId, int limit, int offset) {
        // The INNER JOIN drops rows whose feature is missing from DbFeature. The LEFT JOINs keep a
        // row with a null name or value when the default language or its text is missing, and
        // IFNULL turns a missing DbFeatureValue row into isCustom 0. Sorting by position and then
        // featureId gives ties a fixed order, so pages do not overlap: limit 20 with offset 40
        // gives rows 41 to 60.
        return DaoSupport.list(database, cursor -> new ProductFeatureItem(DaoSupport.getLong(cursor, "id"), DaoSupport.getLong(cursor, "featureId"), DaoSupport.getLong(cursor, "featureValueId"), DaoSupport.getString(cursor, "name"), DaoSupport.getString(cursor, "value"), DaoSupport.getBoolean(cursor, "isCustom")),
                "SELECT pf.id, pf.featureId, pf.featureValueId, fl.name, vl.value, IFNULL(v.isCustom, 0) AS isCustom FROM DbProductFeature pf"
                        + " INNER JOIN DbFeature f ON f.connectionId = pf.connectionId AND f.featureId = pf.featureId"
                        + " LEFT JOIN DbLanguage l ON l.connectionId = pf.connectionId AND l.isDefault = 1"
                        + " LEFT JOIN DbFeatureToLanguage fl ON fl.connectionId = pf.connectionId AND fl.featureId = pf.featureId AND fl.languageId = l.languageId"
                        + " LEFT JOIN DbFeatureValue v ON v.connectionId = pf.connectionId AND v.featureValueId = pf.featureValueId"
                        + " LEFT JOIN DbFeatureValueToLanguage vl ON vl.connectionId = pf.connectionId AND vl.featureValueId = pf.featureValueId AND vl.languageId = l.languageId"
                        + " WHERE pf.connectionId = ? AND pf.productId = ? AND pf.deleted = 0 ORDER BY f.position, pf.featureId LIMIT ? OFFSET ?",
                connectionId, productId, limit, offset);
    }

    /**
     * The connection's features not yet assigned to the product, by position.
     */
    @Override
    public List<ProductFeatureOption> findOptions(String connectionId, long productId) {
        // connectionId is bound twice because the outer query and the subquery each have a
        // placeholder for it. Only unmarked rows count as assigned, so a feature whose rows for
        // this product are all marked deleted shows up again as an option. No LIMIT applies, and a
        // feature without text in the default language comes back with a null name.
        return DaoSupport.list(database, cursor -> new ProductFeatureOption(DaoSupport.getLong(cursor, "featureId"), DaoSupport.getString(cursor, "name")),
                "SELECT f.featureId, fl.name FROM DbFeature f"
                        + " LEFT JOIN DbLanguage l ON l.connectionId = f.connectionId AND l.isDefault = 1"
                        + " LEFT JOIN DbFeatureToLanguage fl ON fl.connectionId = f.connectionId AND fl.featureId = f.featureId AND fl.languageId = l.languageId"
                        + " WHERE f.connectionId = ? AND f.featureId NOT IN (SELECT featureId FROM DbProductFeature WHERE connectionId = ? AND productId = ? AND deleted = 0)"
                        + " ORDER BY f.position",
                connectionId, connectionId, productId);
    }

    /**
     * Marks one assigned value as deleted.
     */
    @Override
    public int updateDeleted(String connectionId, long productId, long featureId, long featureValueId) {
        // Matches on both feature and value, so other values of the same feature stay as they are.
        return DaoSupport.execute(database, "UPDATE DbProductFeature SET deleted = 1 WHERE connectionId = ? AND productId = ? AND featureId = ? AND featureValueId = ?", connectionId, productId, featureId, featureValueId);
    }

    /**
     * The rows marked deleted, with the feature name and value text in the connection's default language.
     */
    @Override
    public List<ProductFeatureItem> findDeleted(String connectionId, long productId) {
        // Has no INNER JOIN to DbFeature, so unlike findFeatures it also lists marked rows whose
        // feature is gone; it is not paged and sorts by featureId only.
        return DaoSupport.list(database, cursor -> new ProductFeatureItem(DaoSupport.getLong(cursor, "id"), DaoSupport.getLong(cursor, "featureId"), DaoSupport.getLong(cursor, "featureValueId"), DaoSupport.getString(cursor, "name"), DaoSupport.getString(cursor, "value"), DaoSupport.getBoolean(cursor, "isCustom")),
                "SELECT pf.id, pf.featureId, pf.featureValueId, fl.name, vl.value, IFNULL(v.isCustom, 0) AS isCustom FROM DbProductFeature pf"
                        + " LEFT JOIN DbLanguage l ON l.connectionId = pf.connectionId AND l.isDefault = 1"
                        + " LEFT JOIN DbFeatureToLanguage fl ON fl.connectionId = pf.connectionId AND fl.featureId = pf.featureId AND fl.languageId = l.languageId"
                        + " LEFT JOIN DbFeatureValue v ON v.connectionId = pf.connectionId AND v.featureValueId = pf.featureValueId"
                        + " LEFT JOIN DbFeatureValueToLanguage vl ON vl.connectionId = pf.connectionId AND vl.featureValueId = pf.featureValueId AND vl.languageId = l.languageId"
                        + " WHERE pf.connectionId = ? AND pf.productId = ? AND pf.deleted = 1 ORDER BY pf.featureId",
                connectionId, productId);
    }

    @Override
    public int restoreDeleted(String connectionId, long productId) {
        // Clears every mark for the product at once; there is no per-row undo here.
        return DaoSupport.execute(database, "UPDATE DbProductFeature SET deleted = 0 WHERE connectionId = ? AND productId = ? AND deleted = 1", connectionId, productId);
    }

    @Override
    public int deleteByFeatureValue(String connectionId, long productId, long featureValueId) {
        // Matches on the value id alone, so it removes that value from the product under any
        // feature, marked or not.
        return DaoSupport.execute(database, "DELETE FROM DbProductFeature WHERE connectionId = ? AND productId = ? AND featureValueId = ?", connectionId, productId, featureValueId);
    }

    @Override
    public int deletedMarkedFeatures(String connectionId, long productId) {
        // Turns the marks into real deletes, after which restoreDeleted has nothing left to bring
        // back.
        return DaoSupport.execute(database, "DELETE FROM DbProductFeature WHERE connectionId = ? AND productId = ? AND deleted = 1", connectionId, productId);
    }

    /**
     * One DbProductFeature row from a cursor that selects all of its columns.
     */
    static DbProductFeature readRow(Cursor cursor) {
        // Columns are looked up by name, so the SELECT's column order does not matter; the id goes
        // in after deleted, not first as in the INSERT.
        return new DbProductFeature(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "productId"),
                DaoSupport.getLong(cursor, "featureId"),
                DaoSupport.getLong(cursor, "featureValueId"),
                DaoSupport.getBoolean(cursor, "deleted"),
                DaoSupport.getLong(cursor, "id"),
                0);
    }
}
