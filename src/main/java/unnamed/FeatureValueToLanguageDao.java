/*
 * Declares batch insert, delete and update of the rows linking feature values to languages; the
 * class keeps no state of its own.
 */
package unnamed;

import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeatureValueToLanguage;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access contract implemented by FeatureValueToLanguageDaoImpl; Room builds the implementation from it.
 */
public abstract class FeatureValueToLanguageDao {

    public FeatureValueToLanguageDao(AppDatabase appDatabase) {
    }

    /**
     * Room's insert convention returns one row id per list element, in list order.
     */
    public abstract List<Long> insertAll(List<? extends DbFeatureValueToLanguage> list);

    /**
     * The int result is the number of rows the delete affected.
     */
    public abstract int deleteAll(List<? extends DbFeatureValueToLanguage> list);

    public abstract int updateAll(List<? extends DbFeatureValueToLanguage> list);
}
