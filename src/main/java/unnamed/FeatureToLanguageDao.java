/*
 * Declares list-at-a-time writes of DbFeatureToLanguage rows. The insert answers a list of longs,
 * and the delete and update each answer an int.
 */
package unnamed;

import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeatureToLanguage;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access contract implemented by FeatureToLanguageDaoImpl; Room builds the implementation from it.
 */
public abstract class FeatureToLanguageDao {

    /**
     * The database argument is not kept here.
     */
    public FeatureToLanguageDao(final AppDatabase database) {
    }

    public abstract List<Long> insertAndReturnIdsList(List<? extends DbFeatureToLanguage> objects);

    public abstract int deleteList(List<? extends DbFeatureToLanguage> list);

    public abstract int updateList(List<? extends DbFeatureToLanguage> list);
}
