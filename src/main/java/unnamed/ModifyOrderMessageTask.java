/*
 * A deferred task that captures a database, a connection id, two timestamps and a (message,
 * position) pair. run first calls markReadUpTo on the order timeline DAO with the connection id
 * and both timestamps. It then gets the order message repository from the DAO factory and runs an
 * OrderMessageInsert with the position, message, connection id and timestamp inside a transaction
 * on that repository's database. The markReadUpTo call is outside that transaction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderMessage;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyOrderMessageTask implements Runnable {
    public final String $connectionId;
    public final ComponentResult $data;
    public final long $lastTimestamp;
    public final long $timestamp;
    public final AppDatabase $this_modify;

    public ModifyOrderMessageTask(AppDatabase appDatabase, String connectionId, long timestamp, long lastTimestamp, ComponentResult data) {
        this.$this_modify = appDatabase;
        this.$connectionId = connectionId;
        this.$timestamp = timestamp;
        this.$lastTimestamp = lastTimestamp;
        this.$data = data;
    }

    @Override
    public final void run() {
        AppDatabase appDatabase = this.$this_modify;
        String connectionId = this.$connectionId;
        long timestamp = this.$timestamp;
        long lastTimestamp = this.$lastTimestamp;
        ComponentResult data = this.$data;
        // Checks the captured references for null before use; the timestamps are primitives and
        // need no check.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(data, "$data");
        // The thread takes its new employee before the forward's message is stored.
        appDatabase.getOrderTimelineDao().markReadUpTo(connectionId, timestamp, lastTimestamp);
        // The transaction runs on the repository's own database field, not on the captured
        // appDatabase.
        OrderMessageRepository holder = (OrderMessageRepository) appDatabase.getDaoFactory().orderMessageRepository.getValue();
        Objects.requireNonNull(holder);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(data, "item");
        // first holds the message to store and second its position.
        DbOrderMessage message = (DbOrderMessage) data.first;
        Integer position = (Integer) data.second;
        AppDatabase database = holder.database;
        database.runInTransaction(new OrderMessageInsert(position, message, database, connectionId, timestamp));
    }
}
