/*
 * Wraps a 64-bit integer as a JSON tree value. It reports an integer token, writes itself through
 * the generator, and equals only another LongNode holding the same value.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Numeric node that contains simple 64-bit integer values.
 */
public class LongNode
    extends ValueNode
{
    public final long _value;

    public LongNode(long v) { _value = v; }

    @Override
    public JsonToken asToken() { return JsonToken.VALUE_NUMBER_INT; }

    @Override
    public String asText() {
        // values that fit into an int use the int formatting path
        return (_value <= 2147483647L && _value >= -2147483648L)
            ? NumberOutput.toString((int) _value) : Long.toString(_value);
    }

    @Override
    public final void serialize(JsonGenerator jg, SerializerProvider provider) throws IOException {
        jg.writeNumber(_value);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o instanceof LongNode) {
            return (((LongNode) o)._value == _value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR folds the high 32 bits into the low ones; for example, 1L<<32 has low part 0 and
        // high part 1, giving 1.
        return (int)_value ^ (int)(_value >> 32);
    }
}
