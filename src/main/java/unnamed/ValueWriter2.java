/*
 * Writer of string and boolean values whose calls return a writer for chaining.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter2 {
    ValueWriter2 writeString(String value) throws IOException;

    ValueWriter2 writeBoolean(boolean value) throws IOException;
}
