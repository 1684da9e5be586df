/*
 * Replaces the stored predefined order messages for one connection. When called, it deletes the
 * existing rows for the connection id, inserts the given list and returns the DAO.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSaveTask implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final List messages;

    public MessageSaveTask(AppDatabase appDatabase, String str, List list) {
        this.database = appDatabase;
        this.connectionId = str;
        this.messages = list;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String str = this.connectionId;
        List list = this.messages;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        Intrinsics.checkNotNullParameter(list, "$messages");
        PredefinedOrderMessageDao dao = appDatabase.getPredefinedOrderMessageDao();
        // The delete runs before the insert, so older messages for the connection do not remain
        // alongside the new ones. An empty list leaves the connection with no messages.
        dao.deleteByConnectionId(str);
        dao.insertMessages(list);
        return dao;
    }
}
