/*
 * Callback that maps each cursor row to a Gate and collects it into a map owned by the caller.
 */
package unnamed;

import android.database.Cursor;

import java.util.Map;

public final class BlobRowConsumer implements ValueConsumer {
    public final BlobMapper mapper;
    public final Map results;

    @Override
    public void accept(Object cursor) {
        BlobMapper mapper = this.mapper;
        Map results = this.results;
        // Only column 0 is read, as a blob. A later row whose gate has an equal scheduler
        // overwrites the earlier entry.
        Gate gate = mapper.toGate(((Cursor) cursor).getBlob(0));
        results.put(gate.scheduler, gate);
    }

    public BlobRowConsumer(BlobMapper mapper, Map results) {
        this.mapper = mapper;
        this.results = results;
    }
}
