/*
 * Jackson serializer for lists of strings that writes each element directly, using writeString or
 * the provider's null serializer. serialize writes a JSON array unless the list has exactly one
 * element and unwrapping is requested; then the lone string is written bare. serializeWithType
 * surrounds the array with the type serializer's prefix and suffix. createContextual returns a
 * copy carrying a per-property unwrap setting.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.util.List;

/**
 * Serializer for {@link List}s that contain {@link String}s.
 */
@JacksonStdImpl
public final class StringListSerializer extends ListSerializerBase
{
    public static final StringListSerializer INSTANCE = new StringListSerializer();

    public StringListSerializer() {
        super(List.class);
    }

    public StringListSerializer(StringListSerializer src, Boolean unwrapSingle) {
        super(src, unwrapSingle);
    }

    @Override
    public JsonSerializer<?> createContextual(PropertyInfo property, Boolean unwrapSingle) {
        return new StringListSerializer(this, unwrapSingle);
    }

    @Override
    public void serialize(Object value, JsonGenerator gen, SerializerProvider provider)
            throws IOException
    {
        List referredValue = (List) value;
        int len = referredValue.size();
        if (len == 1) {
            // An explicit unwrapSingle value takes precedence, and the provider's
            // WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED feature decides only when it is null. Example:
            // ["a"] with the feature on becomes "a", but with unwrapSingle FALSE it stays ["a"].
            if (((_unwrapSingle == null) &&
                    provider.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED))
                    ||  (_unwrapSingle == Boolean.TRUE)) {
                serializeContents(referredValue, gen, provider, 1);
                return ;
            }
        }
        gen.writeStartArray();
        serializeContents(referredValue, gen, provider, len);
        gen.writeEndArray();
    }

    @Override
    public void serializeWithType(Object value, JsonGenerator gen, SerializerProvider provider, TypeIdSerializer2 typeSer)
            throws IOException
    {
        List list = (List) value;
        // The type prefix is written for an array start, and this path never unwraps a single
        // element.
        WritableTypeId typeId = typeSer.writeTypePrefix(gen, typeSer.typeId(list, JsonToken.START_ARRAY));
        serializeContents(list, gen, provider, list.size());
        typeSer.writeTypeSuffix(gen, typeId);
    }

    public final void serializeContents(List<String> value, JsonGenerator gen, SerializerProvider provider, int len)
            throws IOException
    {
        // Registering the list as the current value lets code that reads the output context see
        // which list is being written.
        OutputContext ctxt = gen.getOutputContext();
        if (ctxt != null) {
            ctxt.assignCurrentValue(value);
        }
        for (int i = 0; i < len; ++i) {
            try {
                String lastValue = value.get(i);
                if (lastValue == null) {
                    provider.defaultSerializeNull(gen);
                } else {
                    gen.writeString(lastValue);
                }
            } catch (Exception e) {
                // The failing index i is passed on with the list. If wrapAndThrow returns, throw
                // null raises a NullPointerException, so the loop never continues past a failed
                // element.
                wrapAndThrow(provider, e, value, i);
                throw null;
            }
        }
    }

}
