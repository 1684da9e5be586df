/*
 * Runnable that records a field update for a connection through the database DAO, then dispatches
 * a FieldsUpdate carrying the given fields to the view model's fields store. The DAO call comes
 * first, so the store is notified only after it returns without throwing.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFieldsTask implements Runnable {
    public final String $connectionId;
    public final int $count;
    public final List $fields;
    public final long $timestamp;
    public final DatabaseHolder8 this$0;

    public UpdateFieldsTask(DatabaseHolder8 databaseHolder8, String connectionId, long timestamp, int count, List fields) {
        this.this$0 = databaseHolder8;
        this.$connectionId = connectionId;
        this.$timestamp = timestamp;
        this.$count = count;
        this.$fields = fields;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DatabaseHolder8 databaseHolder8 = this.this$0;
        String connectionId = this.$connectionId;
        long j = this.$timestamp;
        int i = this.$count;
        List items = this.$fields;
        Intrinsics.checkNotNullParameter(databaseHolder8, "this$0");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(items, "$fields");
        // Only the connection id, timestamp and count are written here; the fields list is not
        // stored by this call and is only dispatched.
        databaseHolder8.database.getDao().updateFields(connectionId, j, i);
        FieldsStore value = (FieldsStore) databaseHolder8.database.getViewModel().fieldsStore.getValue();
        // If the fields store holds no value, this throws after the database update has already
        // been made.
        Objects.requireNonNull(value);
        Intrinsics.checkNotNullParameter(items, "items");
        value.dispatcher.dispatch(new FieldsUpdate(items, value));
    }
}
