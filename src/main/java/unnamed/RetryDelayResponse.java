/*
 * Parses a JSON object reply into the wait time before the next request. It reads the
 * nextRequestWaitMillis field as either a number or a numeric string and skips any other fields.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

@AutoValue
public abstract class RetryDelayResponse {

    /**
     * Milliseconds to wait before the next request.
     */
    public abstract long getNextRequestWaitMillis();

    public static RetryDelayResponse parse(Reader request) throws IOException {
        JsonReader reader = new JsonReader(request);
        try {
            reader.beginObject();

            while (reader.hasNext()) {
                String name = reader.nextName();
                // Returns at the first matching field, so any fields after it are never read.
                // "1500" and 1500 both give 1500, while a non-numeric string throws
                // NumberFormatException rather than IOException.
                if (name.equals("nextRequestWaitMillis")) {
                    long nextRequestWaitMillis;
                    JsonToken nextToken = reader.peek();
                    if (nextToken == JsonToken.STRING) {
                        String nextAsString = reader.nextString();
                        nextRequestWaitMillis = Long.parseLong(nextAsString);
                    } else {
                        nextRequestWaitMillis = reader.nextLong();
                    }
                    return new AutoValue_RetryDelayResponse(nextRequestWaitMillis);
                } else {
                    reader.skipValue();
                }
            }
        } finally {
            // Closing the JsonReader also closes the Reader passed in, on the success path and on
            // the failure path alike.
            reader.close();
        }
        // Reached only when the object ends without the field, or is empty.
        throw new IOException("Response is missing nextRequestWaitMillis field.");
    }
}
