package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * For types that write themselves through an Android JsonWriter.
 */
public interface JsonWritable2 {
    /**
     * write object to json stream
     *
     * @param writer JsonWriter
     * @throws IOException
     */
    public void writeJson(JsonWriter writer) throws IOException;
}
