/*
 * Jackson serializer that writes its value as a JSON number, declaring the DOUBLE number type and
 * the "number" schema type to the base class.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

@JacksonStdImpl
public final class DoubleSerializer extends Base<Object> {

    public DoubleSerializer(Class<?> cls) {
        super(cls, JsonParser.NumberType.DOUBLE, "number");
    }

    @Override
    public void serialize(Object value, JsonGenerator g, SerializerProvider serializerProvider) throws IOException {
        // The value must be a Double; any other type fails at this cast.
        g.writeNumber((Double) value);
    }

    @Override
    public void serializeWithType(Object value, JsonGenerator g, SerializerProvider serializerProvider, TypeSerializer typeSerializer) throws IOException {
        // Ignores the type serializer, so no type id is written and the value appears as a plain
        // number even in polymorphic output.
        serialize(value, g, serializerProvider);
    }
}
