/*
 * A Jackson serializer that writes a single Map.Entry, with the key and the value as the fields of
 * one object. The public constructor begins with no key or value serializer. Contextual resolution
 * in a picks them from property annotations, the current values or the provider, and takes the
 * property's JsonInclude setting into suppressableValue and suppressNulls. It returns a new
 * instance and leaves this one unchanged. When no fixed value serializer exists, serializeFields
 * and isEmpty look one up from the value's runtime class. They store it in dynamicSerializers, so
 * later entries of the same class can find it there. An entry whose value is suppressed writes
 * nothing at all, not even its key.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;

import java.util.Map;

@JacksonStdImpl
public class MapEntrySerializer extends ContainerSerializer
        implements ContextualSerializer {

    /**
     * Declared type of the serialized entry.
     */
    public final JavaType mapType;

    /**
     * Value type
     */
    public final JavaType valueType;

    /**
     * Key type
     */
    public final JavaType keyType;

    /**
     * Whether the value serializer may be resolved from the declared value type.
     */
    public final boolean valueTypeIsStatic;

    /**
     * When non-null, values are written through serializeWithType with this serializer; otherwise
     * they are written through plain serialize.
     */
    public final TypeIdSerializer2 typeSerializer;

    /**
     * Null until a supplies one; serializeFields uses it for every non-null key.
     */
    public JsonSerializer<Object> keySerializer;

    /**
     * When null, each value's serializer is found from its runtime class and cached in
     * dynamicSerializers.
     */
    public JsonSerializer<Object> valueSerializer;

    /**
     * Value serializers resolved per runtime class.
     */
    public SerializerMap dynamicSerializers;

    /**
     * The property this entry belongs to. It is passed to every serializer lookup and is the
     * source of the annotation and inclusion settings read in a.
     */
    public final PropertyInfo property;

    /**
     * Value whose entries are left out; {@link #NON_EMPTY_MARKER} leaves out empty values.
     */
    public final Object suppressableValue;

    /**
     * Whether entries with a null value are left out.
     */
    public final boolean suppressNulls;

    /**
     * Marker object to denote "do not serialize if empty"
     */
    public static final Object NON_EMPTY_MARKER = JsonInclude.Include.NON_EMPTY;

    public MapEntrySerializer(JavaType mapType, JavaType keyType,
                              JavaType valueType, boolean valueTypeStatic,
                              TypeIdSerializer2 vts,
                              PropertyInfo property)
    {
        // Before contextualization nothing is suppressed: suppressableValue starts as null and
        // suppressNulls as false.
        super(mapType);
        this.mapType = mapType;
        this.keyType = keyType;
        this.valueType = valueType;
        this.valueTypeIsStatic = valueTypeStatic;
        this.typeSerializer = vts;
        this.keySerializer = null;
        this.valueSerializer = null;
        this.dynamicSerializers = SerializerMap.Empty.DEFAULT;
        this.property = property;
        this.suppressableValue = null;
        this.suppressNulls = false;
    }

    public MapEntrySerializer(MapEntrySerializer src,
            JsonSerializer keySer, JsonSerializer valueSer,
            Object suppressableValue, boolean suppressNulls)
    {
        // The copy shares src's dynamicSerializers map as it is at this moment. Later replacements
        // in either instance do not reach the other.
        super(Map.class, false);
        this.mapType = src.mapType;
        this.keyType = src.keyType;
        this.valueType = src.valueType;
        this.valueTypeIsStatic = src.valueTypeIsStatic;

        this.typeSerializer = src.typeSerializer;
        this.keySerializer = keySer;
        this.valueSerializer = valueSer;
        this.dynamicSerializers = src.dynamicSerializers;

        this.property = src.property;
        this.suppressableValue = suppressableValue;
        this.suppressNulls = suppressNulls;
    }

    @Override
    public boolean isEmpty(SerializerProvider prov, Object value)
    {
        final Map.Entry entry = (Map.Entry)value;

        Object valueElem = entry.getValue();
        if (valueElem == null) { // null value == empty value
            // Whether a null value counts as empty follows suppressNulls, so a property configured
            // with NON_NULL treats an entry with a null value as empty.
            return suppressNulls;
        }
        // Without a suppressable value, a non-null value never makes the entry empty, so no
        // serializer is looked up.
        if (suppressableValue != null) {
            JsonSerializer<Object> ser = valueSerializer;
            if (ser == null) {
                Class<?> cc = valueElem.getClass();
                ser = dynamicSerializers.findSerializer(cc);
                if (ser == null) {
                    try {
                        // makes the checked exception catchable below
                        if (false) {
                            throw (JsonMappingException) null;
                        }
                        SerializerMap map = dynamicSerializers;
                        ser = prov.y(cc, property);
                        SerializerMap newMap = map.withSerializer(cc, ser);
                        if (map != newMap) {
                            // The field is reassigned only when withSerializer returned a
                            // different map object, so the cache grows without extra writes when
                            // nothing changed.
                            dynamicSerializers = newMap;
                        }
                    } catch (JsonMappingException e) {
                        // A value whose serializer cannot be found counts as not empty, so the
                        // entry is kept rather than the check failing.
                        return false;
                    }
                }
            }
            // The marker is compared by identity; any other suppressable value is compared with
            // equals. For example, if the suppressable value is the integer 0, an entry with value
            // 0 is empty and an entry with value 5 is not.
            if(suppressableValue == MapEntrySerializer.NON_EMPTY_MARKER){
                return ser.isEmpty(prov, valueElem);
            }else if (suppressableValue.equals(valueElem)) {
                return true;
            }else{
                return false;
            }
        }
        return false;
    }

    @Override
    public void serialize(Object value, JsonGenerator gen, SerializerProvider provider)
    {
        Map.Entry entry = (Map.Entry) value;
        // serializeFields writes the key and the value between these two generator calls, and it
        // may return early, having written neither, when the value is suppressed.
        gen.R0(entry);
        serializeFields(entry, gen, provider);
        gen.T();
    }

    @Override
    public void serializeWithType(Object value, JsonGenerator g, SerializerProvider provider,
            TypeIdSerializer2 typeSer) {
        Map.Entry<?,?> entry = (Map.Entry<?,?>) value;
        JsonStreamContext ctxt = g.e();
        // The entry is passed to the generator's current context only when g.e() returns one.
        if (null != ctxt) {
            ctxt.g(entry);
        }

        // The type id definition is made for the entry with START_OBJECT as its shape. The value
        // returned by e is the one handed to f after the fields, so those two calls must stay
        // paired around serializeFields.
        WritableTypeId typeIdDef = typeSer.d(entry, JsonToken.START_OBJECT);
        typeIdDef = typeSer.e(g, typeIdDef);
        serializeFields(entry, g, provider);
        typeSer.f(g, typeIdDef);
    }

    public void serializeFields(Map.Entry<?, ?> value, JsonGenerator gen, SerializerProvider provider) {
        // First, serialize key
        final TypeIdSerializer2 typeSer = this.typeSerializer;
        Object keyElem = value.getKey();
        JsonSerializer<Object> keySer;
        if (keyElem == null) {
            // A null key takes its serializer from provider.z instead of keySerializer, so
            // keySerializer is used only for non-null keys.
            keySer = provider.z;
        } else {
            keySer = keySerializer;
        }
        // And then value
        Object valueElem = value.getValue();
        JsonSerializer<Object> valueSer = valueSerializer;
        if (valueElem == null) {
            if (suppressNulls) {
                return;
            }
            // A null value that is not suppressed is written with provider.y, and it never reaches
            // the suppressableValue checks below.
            valueSer = provider.y;
        } else {
            if (valueSer == null) {
                Class<?> cc = valueElem.getClass();
                valueSer = dynamicSerializers.findSerializer(cc);
                if (valueSer == null) {
                    // generic value types are specialized from the declared value type
                    if (valueType.r()) {
                        SerializerMap.SerializerAndMap result = dynamicSerializers.findAndAddSerializer(provider.d(valueType, cc), provider, property);
                        valueSer = result.serializer;
                        SerializerMap map2 = result.map;
                        // As in isEmpty, the cache field changes only when a new map came back.
                        if (dynamicSerializers != map2)
                            dynamicSerializers = map2;
                    } else {
                        SerializerMap map = dynamicSerializers;
                        PropertyInfo f = property;
                        valueSer = provider.y(cc, f);
                        SerializerMap result = map.withSerializer(cc, valueSer);
                        if (map != result)
                            dynamicSerializers = result;
                    }
                }
            }
            // These checks come before the key is written, so a suppressed entry leaves no
            // dangling key in the output.
            if (suppressableValue != null) {
                if (suppressableValue == MapEntrySerializer.NON_EMPTY_MARKER && valueSer.isEmpty(provider, valueElem)) {
                    return;
                }
                if (suppressableValue.equals(valueElem)) {
                    return;
                }
            }
        }
        keySer.serialize(keyElem, gen, provider);

        try {
            if (typeSer == null) {
                valueSer.serialize(valueElem, gen, provider);
            } else {
                valueSer.serializeWithType(valueElem, gen, provider, typeSer);
            }
        } catch (Exception e) {
            // String concatenation turns a null key into the text "null", so the key description
            // passed to o is never null.
            String keyDesc = "" + keyElem;
            o(provider, e, value, keyDesc);
        }
    }

    /**
     * Differs from the public copy constructor only in taking the type serializer from vts instead
     * of from src.
     */
    private MapEntrySerializer(MapEntrySerializer src, TypeIdSerializer2 vts,
            JsonSerializer keySer, JsonSerializer valueSer,
            Object suppressableValue, boolean suppressNulls)
    {
        super(Map.class, false);
        this.mapType = src.mapType;
        this.keyType = src.keyType;
        this.valueType = src.valueType;
        this.valueTypeIsStatic = src.valueTypeIsStatic;

        this.typeSerializer = vts;
        this.keySerializer = keySer;
        this.valueSerializer = valueSer;
        this.dynamicSerializers = src.dynamicSerializers;

        this.property = src.property;
        this.suppressableValue = suppressableValue;
        this.suppressNulls = suppressNulls;
    }

    /**
     * Keeps the current serializers and inclusion settings; vts becomes the copy's
     * typeSerializer.
     */
    @Override
    public ContainerSerializer<?> p(TypeIdSerializer2 vts) {
        return new MapEntrySerializer(this, vts, keySerializer,
                valueSerializer, suppressableValue, suppressNulls);
    }

    @Override
    public JsonSerializer<?> a(SerializerProvider prov, PropertyInfo property) {
        JsonSerializer ser = null;
        JsonSerializer keySer = null;

        // serializers named by annotations on the property
        final AnnotationIntrospector intr = prov.z();
        final AnnotatedMember propertyAcc = property == null ? null : property.d();
        if (propertyAcc != null && intr != null) {
            // Key
            Object serDef = intr.r(propertyAcc);
            if (serDef != null) {
                keySer = prov.K(propertyAcc, serDef);
            }
            // Value
            serDef = intr.d(propertyAcc);
            if (serDef != null) {
                ser = prov.K(propertyAcc, serDef);
            }
        }
        if (ser == null) {
            ser = valueSerializer;
        }
        // The candidate value serializer, which may be null, is passed through k before the static
        // fallback is tried.
        ser = k(prov, property, ser);
        if (ser == null) {
            // The value serializer is fixed up front only when the declared value type is static
            // and valueType.A() is false. Otherwise it stays null and is looked up per runtime
            // class during writing.
            if (valueTypeIsStatic && !valueType.A()) {
                ser = prov.x(valueType, property);
            }
        }
        if (keySer == null) {
            keySer = keySerializer;
        }
        // With no key serializer from the annotation or this instance, one is found for keyType;
        // an existing one is instead passed through prov.D with the property.
        if (keySer == null) {
            keySer = prov.s(keyType, property);
        } else {
            keySer = prov.D(keySer, property);
        }

        // inclusion settings of the property override the current ones
        Object suppressableValue = this.suppressableValue;
        boolean suppressNulls = this.suppressNulls;

        JsonInclude.a inclV = null;
        if(property!=null){
            inclV = property.n(prov.r, null);
        }
        // With no inclusion value, or with USE_DEFAULTS, the current suppressableValue and
        // suppressNulls carry over unchanged.
        if (inclV != null) {
            JsonInclude.Include incl = inclV.r;

            if (incl != JsonInclude.Include.USE_DEFAULTS) {
                switch (incl) {
                    case NON_DEFAULT: {
                        // NON_DEFAULT suppresses values equal to the default of the declared value
                        // type. A default that is an array is passed through
                        // PrimitiveArrayTypes.wrapArray before it is stored.
                        suppressableValue = MiscUtils.defaultValueFor(valueType);
                        if(suppressableValue!=null && suppressableValue.getClass().isArray()){
                            suppressableValue = PrimitiveArrayTypes.wrapArray(suppressableValue);
                        }
                        suppressNulls = true;
                        break;
                    }
                    case NON_EMPTY:
                        suppressableValue = MapEntrySerializer.NON_EMPTY_MARKER;
                        suppressNulls = true;
                        break;
                    case ALWAYS:
                    default:
                        suppressableValue = null;
                        suppressNulls = false;
                        break;
                    case NON_ABSENT:
                        suppressNulls = true;
                        suppressableValue = null;
                        // NON_ABSENT always drops null values, and it also drops empty values when
                        // valueType.b() holds.
                        if(valueType.b()){
                            suppressableValue = MapEntrySerializer.NON_EMPTY_MARKER;
                        }
                        break;
                    case CUSTOM:
                        suppressableValue = prov.E(null,inclV.t);
                        if(suppressableValue!=null){
                            // With a custom filter object, prov.F decides whether nulls are
                            // dropped; with no filter object, nulls are dropped.
                            suppressNulls = prov.F(suppressableValue);
                        }else {
                            suppressNulls = true;
                        }
                        break;
                    case NON_NULL:
                        suppressableValue = null;
                        suppressNulls = true;
                        break;
                }
            }
        }
        return new MapEntrySerializer(this, keySer, ser, suppressableValue, suppressNulls);
    }
}
