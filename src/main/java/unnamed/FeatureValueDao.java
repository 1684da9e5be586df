/*
 * Declares the writes and reads of DbFeatureValue rows. It has single and batch inserts, batch
 * update and delete, and a delete of custom values. It also has a paged read of one feature's
 * values in a language, plus their count.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeatureValue;
import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Data access contract implemented by FeatureValueDaoImpl; Room builds the implementation from it.
 */
public abstract class FeatureValueDao {

    /**
     * The database argument is not kept here.
     */
    public FeatureValueDao(AppDatabase __db) {
    }

    public abstract long insertOne(DbFeatureValue value);

    public abstract List<Long> insertAll(List<? extends DbFeatureValue> values);

    public abstract int deleteAll(List<? extends DbFeatureValue> values);

    public abstract int updateAll(List<? extends DbFeatureValue> values);

    public abstract int deleteCustomValues(String cId, long featureValueId);

    /**
     * Parameters run connection, language, feature, then limit before offset, the same order as
     * FeatureDaoImpl.getFeaturesPage.
     */
    public abstract List<FeatureValueItem> getValuesPage(String cId, long languageId, long fId, int limit, int offset);

    /**
     * Takes no language, since a count does not depend on names.
     */
    public abstract int countValues(String cId, long fId);
}
