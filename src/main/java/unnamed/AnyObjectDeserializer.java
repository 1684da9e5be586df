/*
 * Deserializer that consumes a JSON value and maps it to nothing: deserialize returns null on
 * every path. It is never cached, and for typed input it asks the type deserializer only for
 * certain token ids.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public class AnyObjectDeserializer extends BaseDeserializer<Object> {
    public static final AnyObjectDeserializer instance = new AnyObjectDeserializer();

    public AnyObjectDeserializer() {
        super(Object.class);
    }

    @Override
    public Boolean isCachable(DeserializerConfig deserializerConfig) {
        return Boolean.FALSE;
    }

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
        if (jsonParser.c1(JsonToken.FIELD_NAME)) {
            // Skip every field value until the end of the object
            while (true) {
                JsonToken token = jsonParser.k1();
                // A null token ends the loop just as END_OBJECT does, so the result is null either
                // way.
                if (token == null || token == JsonToken.END_OBJECT) {
                    return null;
                }
                jsonParser.q1();
            }
        }
        jsonParser.q1();
        return null;
    }

    @Override
    public Object deserializeWithType(JsonParser jsonParser, DeserializationContext deserializationContext, TypeDeserializer typeDeserializer) {
        int w0 = jsonParser.w0();
        // Only token ids 1, 3 or 5 from w0 go to the type deserializer; any other id returns null
        // without reading further.
        if (w0 == 1 || w0 == 3 || w0 == 5) {
            return typeDeserializer.b(jsonParser, deserializationContext);
        }
        return null;
    }
}
