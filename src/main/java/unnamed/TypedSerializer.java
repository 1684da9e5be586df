/*
 * A base for Jackson serializers whose values are written as a JSON string. serializeWithType
 * surrounds the subclass's plain serialize output with the type id prefix and suffix taken from
 * the given type serializer.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;

public abstract class TypedSerializer<T>
    extends BaseSerializerWithType<T>
{
    public TypedSerializer(Class<T> t) { super(t); }

    /**
     * The flag is ignored; this form takes a wildcard class and casts it unchecked.
     */
    public TypedSerializer(Class<?> t, boolean dummy) { super((Class<T>) t); }

    // Values are written as strings, wrapped in the type id
    @Override
    public void serializeWithType(T value, JsonGenerator g, SerializerProvider ctxt,
            TypeIdSerializer2 typeSer)
    {
        // Declaring the VALUE_STRING shape lets the type serializer choose a matching wrapping.
        // The returned WritableTypeId must go to writeSuffix to close it.
        WritableTypeId typeIdDef = typeSer.writePrefix(g,
                typeSer.writeTypePrefix(value, JsonToken.VALUE_STRING));
        serialize(value, g, ctxt);
        typeSer.writeSuffix(g, typeIdDef);
    }
}
