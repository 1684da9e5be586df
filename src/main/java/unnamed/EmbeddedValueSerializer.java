/*
 * Jackson-style node wrapping an arbitrary object as an embedded value. serialize writes null
 * through the provider's null handling, delegates to the value when it is a SerializableValue, and
 * otherwise looks up a serializer for the value's runtime class. equals and hashCode depend only
 * on the wrapped value. toString describes byte arrays by their length and RawValue by its text.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

public class EmbeddedValueSerializer extends TypedValueSerializer {
    public final Object value;

    public EmbeddedValueSerializer(Object obj) {
        this.value = obj;
    }

    @Override
    public final void serialize(JsonGenerator gen, SerializerProvider provider)
    {
        Object value = this.value;
        if (value == null) {
            provider.defaultSerializeNull(gen);
        }
        else if (value instanceof SerializableValue) {
            ((SerializableValue) value).serialize(gen, provider);
        } else {
            if (value == null) {
                if (provider.standardNullValueSerializer) {
                    gen.writeNull();
                } else {
                    provider.nullValueSerializer.serialize(null, gen, provider);
                }
                return;
            }
            // The lookup uses the runtime class, so e.g. an Integer held as Object is written by
            // the serializer for Integer.
            JsonSerializer<Object> ser = provider.findValueSerializer(value.getClass(), true, null);
            ser.serialize(value, gen, provider);
        }
    }

    @Override
    public JsonToken getTokenType() { return JsonToken.VALUE_EMBEDDED_OBJECT; }

    @Override
    public String getTypeName() {
        // The value's own toString, or the text "null" when nothing is wrapped.
        return (this.value == null) ? "null" : this.value.toString();
    }

    @Override
    public String toString() {
        final Object value = this.value;
        if (value instanceof byte[]) {
            // E.g. a 16-byte array prints as "(binary value of 16 bytes)".
            return String.format("(binary value of %d bytes)", new Object[] { (((byte[]) value).length) });
        }
        if (value instanceof RawValue) {
            return String.format("(raw value '%s')", new Object[] { ((RawValue) value).toString() });
        }
        return String.valueOf(value);
    }

    @Override
    public int hashCode() {
        // 0 for null, which agrees with equals treating two instances that wrap null as equal.
        return (this.value == null) ? 0 : this.value.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // The instanceof check means a subclass instance is equal when its value is equal.
        if (o instanceof EmbeddedValueSerializer) {
            final EmbeddedValueSerializer embeddedValueSerializer = (EmbeddedValueSerializer) o;
            final Object value = this.value;
            if (value == null) {
                return embeddedValueSerializer.value == null;
            }
            return value.equals(embeddedValueSerializer.value);
        }
        return false;
    }
}
