/*
 * Abstract Jackson serializer base. Its typed form brackets the plain serialize output with a type
 * id prefix and suffix, the id built from getTokenType. toString delegates to asText.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;

public abstract class TypedValueSerializer extends JsonSerializerBase {

    @Override
    public void serializeWithType(JsonGenerator g, SerializerProvider provider, TypeIdWriter typeSer) {
        WritableTypeId typeId = typeSer.writePrefix(g, typeSer.typeIdFor(this, getTokenType()));
        serialize(g, provider);
        typeSer.writeSuffix(g, typeId);
    }

    public abstract JsonToken getTokenType();

    @Override
    public String toString() {
        return asText();
    }
}
