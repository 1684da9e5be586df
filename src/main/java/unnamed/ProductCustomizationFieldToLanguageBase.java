/*
 * Declares, as abstract methods only, the storage of customization field rows per language. It
 * covers batch insert, update and delete, a single-item update, a list read for one connection,
 * language and field, and a single-row lookup that also needs the shop id.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCustomizationFieldToLanguage;
import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Data access contract implemented by ProductCustomizationFieldToLanguageDao; Room builds the implementation from it.
 */
public abstract class ProductCustomizationFieldToLanguageBase {

    /**
     * The database argument is accepted but not kept.
     */
    public ProductCustomizationFieldToLanguageBase(AppDatabase __db) {
    }

    public abstract int deleteList(List<? extends DbProductCustomizationFieldToLanguage> list);

    public abstract List<Long> insertList(List<? extends DbProductCustomizationFieldToLanguage> list);

    /**
     * Unlike the other writes, it takes an untyped Object.
     */
    public abstract int updateItem(Object obj);

    public abstract int updateList(List<? extends DbProductCustomizationFieldToLanguage> list);

    public abstract List<DbProductCustomizationFieldToLanguage> getByConnectionLanguageAndField(String connectionId, long languageId, long customizationFieldId);

    public abstract DbProductCustomizationFieldToLanguage findByKeys(String connectionId, long shopId, long languageId, long customizationFieldId);
}
