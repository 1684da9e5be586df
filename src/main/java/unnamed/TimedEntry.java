/*
 * Crash-report payload entry that writes a key, a value and a timestamp as fields 1, 2 and 3 of a
 * coded stream, with both strings encoded as UTF-8 bytes.
 */
package unnamed;

import java.io.IOException;

public class TimedEntry implements CrashlyticsController.PayloadWriter {
    public final String key;
    public final String value;
    public final long timestamp;

    public TimedEntry(CrashlyticsController controller, String key, String value, long timestamp) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
    }


    @Override
    public void writeTo(CodedWriter writer) throws IOException {

        String key = this.key;
        String value = this.value;
        long timestamp = this.timestamp;

        // Readers match fields by these numbers, so they must stay 1 for the key, 2 for the value
        // and 3 for the timestamp.
        writer.writeBytes(1, ByteBlock.copyFromUtf8(key));
        writer.writeBytes(2, ByteBlock.copyFromUtf8(value));
        writer.writeLong(3, timestamp);
    }
}
