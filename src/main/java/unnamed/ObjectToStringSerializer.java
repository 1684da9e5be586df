/*
 * Jackson serializer that writes any value as the JSON string returned by its toString, and treats
 * a value as empty when that text is empty.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;

@JacksonStdImpl
public class ObjectToStringSerializer extends BaseSerializerWithType<Object> {
    public static final ObjectToStringSerializer INSTANCE = new ObjectToStringSerializer();

    public ObjectToStringSerializer() {
        super(Object.class);
    }

    public ObjectToStringSerializer(Class<?> cls) {
        super(cls, false);
    }

    @Override
    public boolean isEmpty2(SerializerProvider serializerProvider, Object obj) {
        return obj.toString().isEmpty();
    }

    @Override
    public void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        jsonGenerator.writeString(obj.toString());
    }

    @Override
    public void serializeWithType(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeIdSerializer2 typeIdSerializer2) {
        // With polymorphic typing the type id wraps the string: the prefix is written first and
        // declares the value as a string token, then the text is written, then the matching suffix
        // closes it.
        WritableTypeId typeId = typeIdSerializer2.writePrefix(jsonGenerator, typeIdSerializer2.writeTypePrefix(obj, JsonToken.VALUE_STRING));
        jsonGenerator.writeString(obj.toString());
        typeIdSerializer2.writeSuffix(jsonGenerator, typeId);
    }
}
