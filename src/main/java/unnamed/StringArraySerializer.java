/*
 * Jackson serializer for String arrays that writes each element either through its own element
 * loop or through a content serializer chosen for a property. createContextual builds a tuned copy
 * from the property's annotations, converters and format overrides. serialize decides whether a
 * one-element array is written without its array wrapper. The shared instance has no content
 * serializer, so it uses the built-in loop.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.SerializationFeature;

@JsonSerializeAnnotation
public class StringArraySerializer extends WrappedArraySerializerBase<String[]> implements Contextualizable {
    /**
     * Null means the loop in serializeContents writes the elements; otherwise every element is
     * passed to this serializer.
     */
    public final TypeIdSerializer<Object> valueSerializer;
    public static final StringArraySerializer instance;

    public StringArraySerializer() {
        super(String[].class);

        valueSerializer = null;
    }

    public StringArraySerializer(
            StringArraySerializer src,
            PropertyInfo property,
            TypeIdSerializer<?> valueSer,
            Boolean unwrapSingle)
    {
        super(src, property, unwrapSingle);
        this.valueSerializer = (TypeIdSerializer<Object>) valueSer;
    }

    /*
    /**********************************************************************
    /* Contextualization
    /**********************************************************************
     */

    @Override
    public TypeIdSerializer<?> createContextual(SerializerProvider serializers,
                                                PropertyInfo property) {
        // Holds a serializer declared on the property's member, if there is one; it takes
        // precedence over the current valueSerializer.
        TypeIdSerializer<Object> vts = null;

        if (property != null) {
            AnnotationIntrospector introspector = serializers.z();
            AnnotatedMember propertyElectrodes = property.getMember();
            if (propertyElectrodes != null) {
                Object serDef = introspector.d(propertyElectrodes);
                if (serDef != null) {
                    vts = serializers.serializerInstance(propertyElectrodes, serDef);
                }
            }
        }

        JsonFormat.Feature feature = JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED;
        // A format override on the property can set or clear single-element unwrapping; without
        // one, newUnwrapped stays null.
        JsonFormat.Value formatOverrides = this.findFormatOverrides(serializers, property, String[].class);
        Boolean newUnwrapped = null;

        if (formatOverrides != null) {
            newUnwrapped = formatOverrides.getFeature(feature);
        }

        TypeIdSerializer valueSer = findConvertingContentSerializer(serializers, property,
                (vts == null) ? valueSerializer : vts);
        if (valueSer == null) {
            valueSer = serializers.y(String.class, property);
        }

        // The default string handling is used in place of a standard value serializer
        if (TypeNames.isStandardImplementation(valueSer)) {
            valueSer = null;
        }

        // Both comparisons are by reference; when neither the content serializer nor the unwrap
        // setting changed, the same instance is reused instead of allocating a copy.
        if (valueSer == valueSerializer && newUnwrapped == _unwrapSingle) {
            return this;
        }
        return new StringArraySerializer(this, property, valueSer, newUnwrapped);
    }

    /*
    /**********************************************************************
    /* Serialization methods
    /**********************************************************************
     */

    @Override
    public boolean isEmpty(SerializerProvider prov, Object value) {
        // Null elements count as entries, so an array holding one null is not empty.
        return ((String[]) value).length == 0;
    }

    @Override
    public void serialize(Object value, JsonGenerator jgen, SerializerProvider provider) {
        final String[] val = (String[]) value;
        final int len = val.length;

        // Example: {"x"} is written as its contents alone when the unwrap setting is TRUE, or when
        // it is null and the provider enables WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED; a FALSE setting,
        // or any other length, always gets the surrounding calls.
        if (len == 1) {
            if (((_unwrapSingle == null) &&
                    provider.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED))
                    || (_unwrapSingle == Boolean.TRUE)) {
                serializeContents(val, jgen, provider);
                return;
            }
        }
        // The calls before and after the contents bracket every array except the unwrapped single
        // element, and they apply to an empty array too.
        jgen.P0();

        serializeContents(val, jgen, provider);
        jgen.K();
    }

    @Override
    public void serializeContents(String[] value, JsonGenerator jgen, SerializerProvider provider) {
        final int len = value.length;
        if (len == 0) {
            return;
        }

        // When a content serializer is set, it handles every non-null element, and nulls go to
        // provider.defaultSerializeNull instead of the generator call used below.
        if (valueSerializer != null) {
            serializeContentsUsing(value, jgen, provider, valueSerializer);
            return;
        }

        for (int i = 0; i < len; ++i) {
            // Every element, null or not, gets exactly one generator call, in array order.
            if (value[i] == null) {
                jgen.D0();
            } else {
                jgen.T0(value[i]);
            }
        }
    }

    @Override
    public ContainerSerializer<?> unwrappingSerializer(TypeIdSerializer2 unwrapper) {
        // Returns this unchanged and ignores the unwrapper argument.
        return this;
    }

    @Override
    public TypeIdSerializer<?> withUnwrapping(PropertyInfo property,
                                              Boolean unwrapSingleElement) {
        // Keeps the current content serializer and replaces only the property and the unwrap
        // setting.
        return new StringArraySerializer(this, property, valueSerializer, unwrapSingleElement);
    }

    private void serializeContentsUsing(String[] value, JsonGenerator jgen, SerializerProvider provider,
                                        TypeIdSerializer<Object> serializer) {
        final int len = value.length;

        for (int i = 0; i < len; ++i) {
            if (value[i] == null) {
                provider.defaultSerializeNull(jgen);
            } else {
                (serializer).serialize(value[i], jgen, provider);
            }
        }
    }

    static {
        JavaTypeFactory.INSTANCE.typeOf(String.class);
        // Shared default instance with no content serializer and no property.
        instance = new StringArraySerializer();
    }
}
