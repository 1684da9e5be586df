/*
 * Turns each row of an event cursor into an event object and appends it, paired with the row id
 * and the shared EventMetadata, to a list supplied by the caller. Payload bytes come either
 * straight from the row or, when the row marks them as not inlined, from a separate query on the
 * store's database.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.List;

public final class EventRecordMapper implements qz5.b {
    public final qz5 store;
    public final List events;
    public final EventMetadata source;

    public EventRecordMapper(qz5 eventStore, List list, EventMetadata eventMetadata) {
        this.store = eventStore;
        this.events = list;
        this.source = eventMetadata;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long rowId = cursor.getLong(0);
            // Column 7 holds the inline flag, and any nonzero value means the payload blob sits in
            // column 5 of this row.
            boolean shouldInline = cursor.getInt(7) != 0;
            qw5.b builder = new qw5.b();
            builder.f = new HashMap<>();
            builder.f(cursor.getString(1));
            builder.e(cursor.getLong(2));
            builder.g(cursor.getLong(3));
            String encodingName = cursor.getString(4);
            if (shouldInline) {
                // A null encoding name in column 4 falls back to qz5.p.
                builder.d(new uw5(encodingName == null ? qz5.p : new sv5(encodingName), cursor.getBlob(5)));
            } else {
                // payloads that are not inlined are read from their own table
                builder.d(new uw5(encodingName == null ? qz5.p : new sv5(encodingName),
                        (byte[]) qz5.z(this.store.b()
                        .query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(rowId)},
                        null, null, "sequence_num"), PayloadBytesReader.INSTANCE)));
            }
            // Column 6 is optional and is set on the builder only when it is not NULL.
            if (!cursor.isNull(6)) {
                builder.b = cursor.getInt(6);
            }
            vw5 event = builder.b();
            this.events.add(new jz5(rowId, this.source, event));
        }
        return null;
    }
}
