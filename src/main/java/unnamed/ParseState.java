/*
 * Mutable holder for a tag, an offset and a value, tied to a non-null registry that is fixed at
 * construction.
 */
package unnamed;

import java.util.Objects;

public final class ParseState {
    public final ExtensionRegistry3 reader;
    public int tag;
    public long offset;
    public Object value;

    public ParseState(ExtensionRegistry3 reader) {
        Objects.requireNonNull(reader);
        this.reader = reader;
    }
}
