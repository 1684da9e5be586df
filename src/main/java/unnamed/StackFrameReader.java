/*
 * Parses one JSON object into a frame built with tbb.b. It reads pc and offset as longs, file and
 * symbol as strings, and importance as an int, and skips any other key. The reader holds no state,
 * so the single shared INSTANCE serves every call.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public final class StackFrameReader implements kcb.a {
    public static final StackFrameReader INSTANCE = new StackFrameReader();

    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        heb registry = kcb.a;
        tbb.b builder = new tbb.b();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Keys may arrive in any order. A repeated key overwrites the earlier value, because
            // each case simply reassigns the builder field.
            switch (nextName) {
                case "pc":
                    builder.a = jsonReader.nextLong();
                    break;
                case "file":
                    builder.c = jsonReader.nextString();
                    break;
                case "importance":
                    builder.e = jsonReader.nextInt();
                    break;
                case "symbol": {
                    String symbol = jsonReader.nextString();
                    // symbol is the only field with an explicit null check.
                    Objects.requireNonNull(symbol, "Null symbol");
                    builder.b = symbol;
                    break;
                }
                case "offset":
                    builder.d = jsonReader.nextLong();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Any key missing from the JSON leaves that builder field at its default when builder.a()
        // runs.
        return builder.a();
    }
}
