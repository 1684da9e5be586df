/*
 * Abstract Room DAO for DbLanguage rows: batch insert, update and delete over lists, and reads
 * filtered by one connection id or by a set of them.
 */
package unnamed;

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

/**
 * Data access contract implemented by LanguageDaoImpl; Room builds the implementation from it.
 */
public abstract class LanguageDao {

    /**
     * The database argument is not kept.
     */
    public LanguageDao(AppDatabase database) {
    }

    public abstract int delete(List<? extends DbLanguage> value);

    public abstract List<Long> insert(List<? extends DbLanguage> value);

    public abstract int update(List<? extends DbLanguage> value);

    public abstract List<DbLanguage> getByConnectionId(String connectionId);

    /**
     * Read by LanguageRepository.getLanguages, which maps each pair to a Language2.
     */
    public abstract List<LanguageIsoCode> getLanguageIsoPairs(String connectionId);

    /**
     * Can return null, and LanguageRepository then wraps null as no default language.
     */
    public abstract LanguageIsoCode getDefaultLanguage(String connectionId);

    public abstract List<DbLanguage> getByConnectionIds(Set<String> connectionIds);
}
