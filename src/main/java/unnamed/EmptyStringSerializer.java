/*
 * Jackson serializer for String values that writes each value through the generator's T0 and
 * treats only zero-length strings as empty.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

@JsonSerializeAnnotation
public final class EmptyStringSerializer extends TypedSerializer<Object> {
    public EmptyStringSerializer() {
        super(String.class, false);
    }

    @Override
    public boolean isEmpty(SerializerProvider serializerProvider, Object obj) {
        // The cast throws ClassCastException for a value that is not a String.
        return ((String) obj).length() == 0;
    }

    @Override
    public void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        jsonGenerator.T0((String) obj);
    }

    @Override
    public final void serializeWithType(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeIdSerializer2 typeIdSerializer2) throws IOException {
        // Gives the same output as serialize, with no type id added.
        jsonGenerator.T0((String) obj);
    }
}
