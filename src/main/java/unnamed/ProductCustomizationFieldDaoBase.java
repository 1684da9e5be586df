/*
 * Declares, as abstract methods only, the stored operations on product customization fields. Every
 * query is scoped by a connection id string. Rows are written singly or in batches, deleted by
 * product or by field id, counted per product and read one at a time. Reads joined with a shop and
 * language return FieldWithLanguage, and the product-wide form takes a limit and an offset. The
 * behavior lives entirely in the subclass.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCustomizationField;
import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

/**
 * Data access contract implemented by ProductCustomizationFieldDao; Room builds the implementation from it.
 */
public abstract class ProductCustomizationFieldDaoBase {

    /**
     * The database argument is accepted but not kept; nothing here uses it.
     */
    public ProductCustomizationFieldDaoBase(final AppDatabase __db) {
    }

    public abstract long insert(DbProductCustomizationField field);

    public abstract int deleteAll(List<? extends DbProductCustomizationField> fields);

    public abstract int update(DbProductCustomizationField field);

    public abstract int deleteByProductId(String connectionId, long productId);

    public abstract int deleteByCustomizationFieldId(String connectionId, long customizationFieldId);

    public abstract List<Long> insertAndReturnIds( List<? extends DbProductCustomizationField> fields);

    public abstract int updateAll(List<? extends DbProductCustomizationField> fields);

    public abstract FieldWithLanguage getFieldWithLanguage(String connectionId, long shopId, long languageId, long customizationFieldId);

    public abstract List<FieldWithLanguage> getFieldsWithLanguage(String connectionId, long shopId, long languageId, long productId, int limit, int offset);

    public abstract int countByProduct(String connectionId, long productId);

    public abstract DbProductCustomizationField getField(String connectionId, long customizationFieldId);
}
