/*
 * Declares the operations on stored predefined order messages. These are bulk delete, insert and
 * update of DbPredefinedOrderMessage lists, deletion of all rows of one connection, and a read
 * that returns PredefinedOrderMessage objects for a connection id.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbPredefinedOrderMessage;
import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

/**
 * Data access contract implemented by PredefinedOrderMessageDaoImpl; Room builds the implementation from it.
 */
public abstract class PredefinedOrderMessageDao {

    /**
     * The database argument is accepted but not stored by this class.
     */
    public PredefinedOrderMessageDao(AppDatabase database) {
    }

    public abstract int deleteByConnectionId(String connectionId);

    public abstract int deleteMessages(List<? extends DbPredefinedOrderMessage> list);

    public abstract List<Long> insertMessages(List<? extends DbPredefinedOrderMessage> list);

    public abstract int updateMessages(List<? extends DbPredefinedOrderMessage> list);

    public abstract List<PredefinedOrderMessage> getMessagesForConnection(String str);
}
