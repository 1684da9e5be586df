/*
 * Serializable base for a holder that exposes a value and whether that value is valid.
 */
package unnamed;

import java.io.Serializable;

public abstract class ValueHolder2<T> implements Serializable {
    public abstract T getValue();

    public abstract boolean isValid();
}
