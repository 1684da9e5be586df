/*
 * Saves one timeline with its messages, and then its order entries, through the repository's
 * database DAOs when run.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbOrderMessage;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrderTimelineSaveTask implements Runnable {
    /**
     * first holds the timeline, second the entries list, and third the messages list.
     */
    public final ConnectionSet item;
    public final OrderTimelineRepository owner;

    public OrderTimelineSaveTask(ConnectionSet connectionSet, OrderTimelineRepository repository) {
        this.item = connectionSet;
        this.owner = repository;
    }

    @Override
    public final void run() {
        ConnectionSet connectionSet = this.item;
        OrderTimelineRepository repository = this.owner;
        Intrinsics.checkNotNullParameter(connectionSet, "$item");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        DbOrderTimeline dbOrderTimeline = (DbOrderTimeline) connectionSet.first;
        // With no timeline, no messages are saved, but the entries are still inserted below.
        if (dbOrderTimeline != null) {
            // The timeline insert must come first, because its returned row id is what each
            // message stores.
            long timelineId = repository.database.orderTimelineDao().insert(dbOrderTimeline);
            // Messages point at the stored timeline row before they are saved
            Iterator it = ((Iterable) connectionSet.third).iterator();
            while (it.hasNext()) {
                ((DbOrderMessage) it.next()).orderTimelineUniqueId = timelineId;
            }
            repository.database.orderMessageDao().insertAll((List) connectionSet.third);
        }
        repository.database.orderEntriesDao().insertAll((List) connectionSet.second);
    }
}
