/*
 * Serializes any value as its toString() text, passed to jsonGenerator.O0.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;

public class RawValueSerializer<T> extends BaseSerializerWithType<T> {
    public RawValueSerializer(Class<?> cls) {
        super(cls, false);
    }

    /**
     * Writes the same text between a type prefix and a suffix, and the suffix needs the
     * WritableTypeId that the prefix returned. A null t throws NullPointerException at toString().
     */
    @Override
    public void serializeWithType(T t, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeIdSerializer typeIdSerializer) {
        WritableTypeId typeId = typeIdSerializer.writeTypePrefix(jsonGenerator, typeIdSerializer.typeIdFor(t, JsonToken.VALUE_EMBEDDED_OBJECT));
        jsonGenerator.O0(t.toString());
        typeIdSerializer.writeSuffix(jsonGenerator, typeId);
    }

    @Override
    public void serialize(T t, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        jsonGenerator.O0(t.toString());
    }
}
