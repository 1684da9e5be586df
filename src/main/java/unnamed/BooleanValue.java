/*
 * Script value that wraps a primitive boolean, converts it to a number, a string or a Boolean, and
 * exposes toString as its only callable method.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class BooleanValue implements ScriptValue {
    public final boolean value;

    /**
     * A null Boolean becomes false, so the wrapper never holds an absent value.
     */
    public BooleanValue(Boolean bool) {
        if (bool == null) {
            this.value = false;
        } else {
            this.value = bool.booleanValue();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        if (this.value == ((BooleanValue) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final ScriptValue copy() {
        // Returns a new wrapper with the same value rather than this instance.
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    @Override
    public final Double numberValue() {
        // true maps to 1.0 and false maps to 0.0.
        return Double.valueOf(true != this.value ? 0.0d : 1.0d);
    }

    @Override
    public final String stringValue() {
        return Boolean.toString(this.value);
    }

    @Override
    public final Boolean booleanValue() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final Iterator<ScriptValue> keyIterator() {
        // A boolean has no keys to iterate, so null is returned instead of an iterator, and
        // callers must check for it.
        return null;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public final ScriptValue call(String name, ScriptScope scope, List<ScriptValue> args) {
        // Only toString can be called. Any other name throws with a message such as "true.foo is
        // not a function.", and scope and args are ignored.
        if ("toString".equals(name)) {
            return new StringValue(Boolean.toString(this.value));
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", new Object[]{Boolean.toString(this.value), name}));
    }
}
