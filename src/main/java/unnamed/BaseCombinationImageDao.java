/*
 * Declares deletes, inserts, updates and a lookup for links between product combinations and
 * images, scoped by connection id. Every method is abstract, so all behaviour lives in the
 * implementing class.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombinationToImage;
import java.util.ArrayList;
import java.util.List;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Data access contract implemented by CombinationImageDao; Room builds the implementation from it.
 */
public abstract class BaseCombinationImageDao {

    /**
     * The database argument is not kept or used here.
     */
    public BaseCombinationImageDao(AppDatabase database) {
    }

    public abstract int deleteByCombination(String connectionId, long combinationId);

    public abstract int delete(List<? extends DbProductCombinationToImage> list);

    public abstract List<Long> insert(List<? extends DbProductCombinationToImage> list);

    public abstract int update(List<? extends DbProductCombinationToImage> list);

    /**
     * Looks up images for one combination within one connection.
     */
    public abstract List<ProductCombinationImage> findImagesWithSelection(String connectionId, long combinationId);
}
