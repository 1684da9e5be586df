/*
 * Counts the bytes written instead of storing them, charging each write to a
 * RequestProgressTracker picked by the key most recently passed to onResult. Trackers are created
 * lazily, one per key, and kept in statsByKey, while totalCount sums the bytes across all keys.
 */
package unnamed;

import android.os.Handler;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class ByteCountingStream extends OutputStream implements ResultListener {

    public final Handler handler;

    public final Map<StatsKey, RequestProgressTracker> statsByKey = new HashMap<>();

    public StatsKey currentKey;
    public RequestProgressTracker currentStats;
    public int totalCount;

    public ByteCountingStream(Handler handler) {
        this.handler = handler;
    }

    public void addBytes(long count) {
        if (currentStats == null) {
            // The first bytes after a key change create that key's tracker. A null key also gets
            // one, since HashMap accepts null keys.
            currentStats = new RequestProgressTracker(handler, currentKey);
            statsByKey.put(currentKey, currentStats);
        }
        currentStats.pendingBytes += count;
        // The long sum is narrowed to int, so a total past Integer.MAX_VALUE wraps.
        totalCount = (int) (totalCount + count);
    }

    @Override
    public void onResult(StatsKey key) {
        currentKey = key;
        // Switching keys reuses an existing tracker if there is one. A null key clears the current
        // tracker.
        currentStats = (currentKey != null) ? statsByKey.get(key) : null;
    }

    @Override
    public void write(int b) {
        addBytes(1);
    }

    @Override
    public void write(byte[] b) {
        addBytes(b.length);
    }
    @Override
    public void write(byte[] b, int off, int len) {
        addBytes(len);
    }

}
