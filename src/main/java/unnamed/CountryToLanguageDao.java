/*
 * Declares batch insert, delete and update of country-to-language rows; each method takes a list,
 * and the subclass does the work.
 */
package unnamed;

import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCountryToLanguage;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Data access contract implemented by CountryToLanguageDaoImpl; Room builds the implementation from it.
 */
public abstract class CountryToLanguageDao {

    /**
     * The database argument is accepted but not kept; this class holds no state.
     */
    public CountryToLanguageDao(AppDatabase __db) {
    }

    public abstract List<Long> insertAndReturnIds(List<? extends DbCountryToLanguage> items);

    public abstract int deleteItems(List<? extends DbCountryToLanguage> items);

    public abstract int updateItems(List<? extends DbCountryToLanguage> items);
}
