/*
 * Recursively reads one value from a Gson JsonReader into plain Java objects. Arrays become
 * unmodifiable lists, objects become unmodifiable insertion-ordered maps, and numbers become
 * Doubles; strings, booleans and nulls map directly. readValue calls itself for each element or
 * member, so the recursion depth follows the nesting of the input.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class JsonValueReader {
    public static final Logger logger = Logger.getLogger(JsonValueReader.class.getName());

    /**
     * Read the next JSON value as a tree of {@link java.util.List}s, {@link Map}s, Strings, Doubles,
     * Booleans and/or nulls.
     *
     */
    public static Object readValue(JsonReader reader) throws IOException {
        Preconditions.x(reader.hasNext(), "unexpected end of JSON");
        // The ordinal follows Gson's JsonToken order: 0 BEGIN_ARRAY, 2 BEGIN_OBJECT, 5 STRING, 6
        // NUMBER, 7 BOOLEAN, 8 NULL. Any other token, such as END_ARRAY, NAME or END_DOCUMENT,
        // falls through to the exception.
        int ordinal = reader.peek().ordinal();
        if (ordinal == 0) {
            reader.beginArray();
            ArrayList arrayList = new ArrayList();
            while (reader.hasNext()) {
                arrayList.add(readValue(reader));
            }
            boolean endOfArray = false;
            // Once hasNext is false, the next token is expected to close the array. This flag and
            // a message carrying reader.getPath() go to Preconditions.x before endArray consumes
            // the bracket.
            if (reader.peek() == JsonToken.END_ARRAY) {
                endOfArray = true;
            }
            Preconditions.x(endOfArray, StringUtils2.newStringBuilder("Bad token: ").append(reader.getPath()).toString());
            reader.endArray();
            return Collections.unmodifiableList(arrayList);
        } else if (ordinal == 2) {
            reader.beginObject();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            while (reader.hasNext()) {
                // With a duplicate name, the later value wins but keeps the first name's position,
                // because LinkedHashMap.put replaces a value without reordering.
                linkedHashMap.put(reader.nextName(), readValue(reader));
            }
            boolean endOfObject = false;
            if (reader.peek() == JsonToken.END_OBJECT) {
                endOfObject = true;
            }
            Preconditions.x(endOfObject, StringUtils2.newStringBuilder("Bad token: ").append(reader.getPath()).toString());
            reader.endObject();
            return Collections.unmodifiableMap(linkedHashMap);
        } else if (ordinal == 5) {
            return reader.nextString();
        } else {
            if (ordinal == 6) {
                // Every number becomes a Double, so 42 reads as 42.0, and integers above 2^53 lose
                // precision.
                return Double.valueOf(reader.nextDouble());
            }

            if (ordinal != 7) {
                if (ordinal == 8) {
                    reader.nextNull();
                    return null;
                }
                // Reached for tokens that cannot start a value; the message includes the reader's
                // path, for example $.items[2].
                throw new IllegalStateException(StringUtils2.newStringBuilder("Bad token: ").append(reader.getPath()).toString());
            }
            return Boolean.valueOf(reader.nextBoolean());
        }
    }
}
