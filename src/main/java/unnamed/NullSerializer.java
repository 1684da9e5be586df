/*
 * Serializer that ignores both the value and any type serializer. Both paths make the same single
 * generator call, so typed and untyped output match. One shared INSTANCE suffices because it adds
 * no state.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

/**
 * Serializer that writes a JSON null whatever the value is.
 */
@JsonSerializeAnnotation
public class NullSerializer extends BaseSerializerWithType<Object> {
    public static final NullSerializer INSTANCE = new NullSerializer();

    public NullSerializer() {
        super(Object.class);
    }

    @Override
    public void serialize(Object obj, JsonGenerator g, SerializerContext prov) {
        g.D0();
    }

    @Override
    public void serializeWithType(Object obj, JsonGenerator g, SerializerContext p,
                                  TypeIdSerializer2 typeSer) {
        g.D0();
    }
}
