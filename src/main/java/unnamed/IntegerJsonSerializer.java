/*
 * Jackson serializer that accepts any Number and writes it as a JSON int; INSTANCE is a shared
 * ready-made copy.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

@JacksonStdImpl
public final class IntegerJsonSerializer extends BaseJsonSerializer<Object> {
    public static final IntegerJsonSerializer INSTANCE = new IntegerJsonSerializer();

    public IntegerJsonSerializer() {
        super(Number.class, JsonParser.NumberType.INT, "integer");
    }

    @Override
    public void serialize(Object value, JsonGenerator generator, SerializerProvider provider) {
        // intValue drops any fraction and narrows wider values, so 3.9 is written as 3 and a Long
        // beyond int range wraps.
        generator.writeNumber(((Number) value).intValue());
    }
}
