/*
 * Wraps a value for JSON output. A wrapped value that can serialize itself does so. Any other
 * value is passed to the generator's O0 method, either as the wrapper's inner value or as its
 * string form. Equality and hash code follow the wrapped value.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.util.Objects;

public class RawValue implements SerializableValue {
    public Object value;

    public void writeValue(JsonGenerator generator) {
        Object value = this.value;
        if (value instanceof RawWrapper) {
            RawWrapper wrapper = (RawWrapper) value;
            Objects.requireNonNull(generator);
            generator.O0(wrapper.getValue());
        } else {
            // A null value reaches O0 as the text "null", because String.valueOf turns null into
            // that string.
            generator.O0(String.valueOf(value));
        }
    }

    public RawValue(String value) {
        this.value = value;
    }

    @Override
    public void serialize(JsonGenerator generator, SerializerProvider provider) {
        Object value = this.value;
        if (value instanceof SerializableValue) {
            ((SerializableValue) value).serialize(generator, provider);
        } else {
            writeValue(generator);
        }

    }

    @Override
    public void serializeWithType(JsonGenerator generator, SerializerProvider provider, TypeIdSerializer2 typeSerializer) {
        Object value = this.value;
        if (value instanceof SerializableValue) {
            ((SerializableValue) value).serializeWithType(generator, provider, typeSerializer);
        } else if (value instanceof RawWrapper) {
            serialize(generator, provider);
        }

    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RawValue)) {
            return false;
        } else {
            RawValue otherValue = (RawValue) other;
            // Two values are equal when they are the same reference or when equals says so. Two
            // nulls count as equal through the reference check.
            return value == otherValue.value ? true : (value == null ? false : value.equals(otherValue.value));
        }
    }

    @Override
    public int hashCode() {
        Object value = this.value;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        // Shows only the wrapped value's type name, never the value itself.
        return String.format("[RawValue of type %s]", TypeNames.nameOf(value));
    }
}
