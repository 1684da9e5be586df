/*
 * Serializable, mutable holder for one long value; toString prints just the number.
 */
package unnamed;

import java.io.Serializable;

public final class LongValue implements Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
