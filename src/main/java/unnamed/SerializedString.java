/*
 * Immutable, non-null string wrapper whose equality and hash come from the wrapped text. Java
 * serialization writes the value with writeUTF. readObject stores the text in a transient field,
 * and readResolve then builds a new instance through the constructor, so the final field is set
 * and the null check applies again.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializedString
        implements RawWrapper, Serializable
{
    public final String value;

    public transient String cachedValue;

    public SerializedString(String v)
    {
        if (v == null) {
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
        value = v;
    }

    private void readObject(ObjectInputStream in) throws IOException
    {
        cachedValue = in.readUTF();
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // writeUTF uses modified UTF-8 with a two-byte length prefix. A string whose encoding
        // exceeds 65535 bytes throws UTFDataFormatException.
        out.writeUTF(value);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this) return true;
        // The exact class match means an instance of any subclass never equals a SerializedString.
        if (o == null || o.getClass() != SerializedString.class) {
            return false;
        }
        SerializedString other = (SerializedString) o;
        return value.equals(other.value);
    }

    @Override
    public final String toString() {
        return value;
    }

    @Override
    public final String getValue() {
        return value;
    }

    // Rebuilds the instance from the value read in readObject.
    public Object readResolve() {
        return new SerializedString(cachedValue);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
