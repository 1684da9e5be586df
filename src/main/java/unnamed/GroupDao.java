/*
 * Abstract group table operations that Room implements. GroupItemsTransaction calls insertGroup
 * for each group before adding that group's language rows. findGroupNames yields GroupName rows of
 * id and name.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbGroup;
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
 * Data access contract implemented by DbGroupDao; Room builds the implementation from it.
 */
public abstract class GroupDao {

    /**
     * The database argument is not kept; the constructor body is empty.
     */
    public GroupDao(AppDatabase database) {
    }

    /**
     * Takes an untyped object; GroupItemsTransaction passes a DbGroup and ignores the returned
     * long.
     */
    public abstract long insertGroup(Object obj);

    public abstract List<Long> insertAll(List<? extends DbGroup> list);

    public abstract int delete(List<? extends DbGroup> list);

    public abstract int update(List<? extends DbGroup> list);

    public abstract int deleteByConnection(String str);

    /**
     * The string and the language id select the rows; each row holds a group id and a name.
     */
    public abstract List<GroupName> findGroupNames(String str, long languageId);
}
