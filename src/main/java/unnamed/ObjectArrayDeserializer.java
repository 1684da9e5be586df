/*
 * Reads a JSON array into a Java array of componentClass, passing each element to the element
 * deserializer, or to the type deserializer when one is set. createContextual resolves the element
 * handling and single-value setting for a property, and copies the instance only when something
 * changed. deserialize fills chunks from the context's ObjectBuffer, then builds the final typed
 * array. Non-array input goes to handleSingleValue. The three-argument deserialize appends the new
 * elements after an existing array.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.util.AccessPattern;

import java.io.IOException;
import java.lang.reflect.Array;

@JacksonStdImpl
public class ObjectArrayDeserializer
    extends ContainerDeserializerBase<Object[]>
    implements ContextualDeserializer
{
    /**
     * A single zero-length array shared by every caller. Because it has no slots, sharing it
     * cannot leak state between results.
     */
    public static final Object[] NO_OBJECTS = new Object[0];

    /**
     * Type of contained elements.
     */
    public final Class<?> componentClass;

    /**
     * Content deserializer.
     */
    public JsonDeserializer<Object> valueDeserializer;

    /**
     * If element instances have polymorphic type information, this
     * is the type deserializer that can handle it
     */
    public final TypeDeserializer valueTypeDeserializer;

    /**
     * Flag for whether element type is `Object`
     */
    public final boolean untypedComponent;

    public ObjectArrayDeserializer(JavaType arrayType, JsonDeserializer<Object> elemDeser,
            TypeDeserializer elemTypeDeser)
    {
        super(arrayType, null, null);
        // The element class comes from the array type, so an argument that is not an ArrayType
        // fails with ClassCastException.
        componentClass = ((ArrayType) arrayType).y.p;
        // When this is true, results are created as plain Object arrays, with no reflection on
        // componentClass.
        untypedComponent = (componentClass == Object.class);
        valueDeserializer = elemDeser;
        valueTypeDeserializer = elemTypeDeser;
    }

    public ObjectArrayDeserializer(ObjectArrayDeserializer base, JsonDeserializer<Object> elemDeser,
            TypeDeserializer elemTypeDeser, NullValueProvider nuller, Boolean unwrapSingle)
    {
        super(base, nuller, unwrapSingle);
        componentClass = base.componentClass;
        untypedComponent = base.untypedComponent;
        valueDeserializer = elemDeser;
        valueTypeDeserializer = elemTypeDeser;
    }

    @Override
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property)
    {
        JsonDeserializer<Object> valueDeser = this.valueDeserializer;
        Class<?> cls = s.p;
        Boolean unwrapSingle = null;
        final JsonFormat.Feature feat = JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY;
        final JsonFormat.b format = findFormatOverrides(ctxt, property, cls);
        if (format != null) {
            unwrapSingle = format.b(feat);
        }
        // If U returns no element deserializer, the context finds one for the element type vt.
        // Otherwise the one returned is passed to ctxt.C with the property and vt.
        JsonDeserializer<?> contentDeser = U(ctxt, property, valueDeser);
        final JavaType vt = s.k();
        if (contentDeser == null) {
            contentDeser = ctxt.p(vt, property);
        } else {
            contentDeser = ctxt.C(contentDeser, property, vt);
        }
        TypeDeserializer contentTypeDeser = valueTypeDeserializer;
        if (contentTypeDeser != null) {
            // The element type deserializer is rebound to the property being deserialized.
            contentTypeDeser = contentTypeDeser.forProperty(property);
        }
        NullValueProvider nuller = T(ctxt, property, contentDeser);

        // Reuse this instance when nothing changed
        if ((unwrapSingle == u)
                && (nuller == t)
                && (contentDeser == valueDeserializer)
                && (contentTypeDeser == valueTypeDeserializer)) {
            return this;
        }
        return new ObjectArrayDeserializer(this, (JsonDeserializer<Object>) contentDeser, contentTypeDeser, nuller, unwrapSingle);
    }

    @Override
    public boolean m() {
        // m is true only when neither an element deserializer nor an element type deserializer is
        // held.
        return (valueDeserializer == null) && (valueTypeDeserializer == null);
    }

    @Override
    public AccessPattern h() {
        // Reported as constant because i returns the same NO_OBJECTS instance on every call.
        return AccessPattern.CONSTANT;
    }

    @Override
    public Object i(DeserializationContext ctxt) {
        return NO_OBJECTS;
    }

    @Override
    public JsonDeserializer<Object> Z() {
        return valueDeserializer;
    }

    @Override
    public Object[] deserialize(JsonParser p, DeserializationContext ctxt)
        throws IOException
    {
        // Ok: must point to START_ARRAY (or equivalent)
        if (p.f1()) {
            // The buffer is borrowed from the context and handed back through returnObjectBuffer
            // once the result is built.
            ObjectBuffer buffer = ctxt.O();
            Object[] chunk = buffer.g();
            TypeDeserializer typeDeser = valueTypeDeserializer;
            int chunkIdx = 0;

            try {
                while (true) {
                    JsonToken token = p.k1();
                    if (token == JsonToken.END_ARRAY) {
                        break;
                    }
                    Object value;
                    if (token == JsonToken.VALUE_NULL) {
                        // A null element is skipped when v is true. Otherwise its value comes from
                        // t.b(ctxt) and is stored like any other element.
                        if (v) {
                            continue;
                        }
                        value = t.b(ctxt);
                    } else if (typeDeser == null) {
                        value = valueDeserializer.deserialize(p, ctxt);
                    } else {
                        value = valueDeserializer.deserializeWithType(p, ctxt, typeDeser);
                    }
                    // When the current chunk is full, it is handed to the buffer and a fresh chunk
                    // comes back. Writing restarts at index 0, and element order is kept.
                    if (chunkIdx >= chunk.length) {
                        chunk = buffer.appendCompletedChunk(chunk);
                        chunkIdx = 0;
                    }
                    chunk[chunkIdx++] = value;
                }
            } catch (Exception e) {
                // The reported index adds the position within the current chunk to buffer.c.
                throw JsonMappingException.wrapWithPath(e, chunk, buffer.c + chunkIdx);
            }
            // With four elements and a String component, the result is a String[4]. An Object
            // component goes through buffer.e without a typed array.
            Object[] result = untypedComponent ? buffer.e(chunk, chunkIdx)
                    : buffer.completeAndClearBuffer(chunk, chunkIdx, componentClass);
            ctxt.returnObjectBuffer(buffer);
            return result;
        }
        final Object[] arr = handleSingleValue(p, ctxt);
        return arr;
    }

    public Object[] handleSingleValue(JsonParser p, DeserializationContext ctxt)
        throws IOException
    {
        // With ACCEPT_EMPTY_STRING_AS_NULL_OBJECT enabled, an empty string yields null instead of
        // an array.
        if (p.hasToken(JsonToken.VALUE_STRING)
                && ctxt.isEnabled(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)
                && (p.O0().length() == 0)) {
            return null;
        }
        // Wrapping applies when u is TRUE, or when u is null and ACCEPT_SINGLE_VALUE_AS_ARRAY is
        // enabled. If u is FALSE, wrapping is off even with the feature enabled.
        if (!(u == Boolean.TRUE
                || ((u == null)
                    && ctxt.isEnabled(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)))) {
            // Without wrapping, only a String read as binary data into a Byte[] is accepted
            if (p.f0() != JsonToken.VALUE_STRING || componentClass != Byte.class) {
                return (Object[]) ctxt.handleUnexpectedToken(s.p, p);
            }
            // The string is decoded as binary using the variant from ctxt.x(), and each byte is
            // boxed in order into the Byte array.
            byte[] bytes = p.getBinaryValue(ctxt.x());
            Byte[] boxed = new Byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                boxed[i] = bytes[i];
            }
            return boxed;
        }
        Object value;

        if (p.f0() == JsonToken.VALUE_NULL) {
            // When v is true, a lone null becomes an empty array rather than a one-element array
            // holding null.
            if (v) {
                return NO_OBJECTS;
            }
            value = t.b(ctxt);
        } else {
            value = ((valueTypeDeserializer == null)
                    ? valueDeserializer.deserialize(p, ctxt)
                    : valueDeserializer.deserializeWithType(p, ctxt, valueTypeDeserializer));
        }
        // With wrapping on, the JSON number 5 read for an Integer[] becomes a one-element array
        // holding 5.
        Object[] result = untypedComponent ? new Object[1] : (Object[]) Array.newInstance(componentClass,
                1);
        result[0] = value;
        return result;
    }

    @Override
    public Object[] deserialize(JsonParser p, DeserializationContext ctxt,
            Object[] intoValue)
        throws IOException
    {
        Object[] value = intoValue;
        Object[] newValue;

        if (p.f1()) {
            ObjectBuffer buffer = ctxt.O();
            // Writing starts at value.length in the chunk that buffer.h returns for intoValue, so
            // new elements follow the existing ones. For example, intoValue of length 2 plus JSON
            // [x] gives length 3.
            int chunkIdx = value.length;
            Object[] chunk = buffer.h(value, chunkIdx);
            TypeDeserializer typeDeser = valueTypeDeserializer;

            try {
                while (true) {
                    JsonToken token = p.k1();
                    if (token == JsonToken.END_ARRAY) {
                        break;
                    }
                    Object value2;
                    if (token == JsonToken.VALUE_NULL) {
                        if (v) {
                            continue;
                        }
                        value2 = t.b(ctxt);
                    } else if (typeDeser == null) {
                        value2 = valueDeserializer.deserialize(p, ctxt);
                    } else {
                        value2 = valueDeserializer.deserializeWithType(p, ctxt, typeDeser);
                    }
                    if (chunkIdx >= chunk.length) {
                        chunk = buffer.appendCompletedChunk(chunk);
                        chunkIdx = 0;
                    }
                    chunk[chunkIdx++] = value2;
                }
            } catch (Exception e) {
                throw JsonMappingException.wrapWithPath(e, chunk, buffer.c + chunkIdx);
            }
            newValue = untypedComponent ? buffer.e(chunk, chunkIdx)
                    : buffer.completeAndClearBuffer(chunk, chunkIdx, componentClass);
            ctxt.returnObjectBuffer(buffer);
        } else {
            newValue = handleSingleValue(p, ctxt);

            // handleSingleValue returns null only for the empty-string case, and then the existing
            // array is returned unchanged.
            if (newValue == null) {
                return value;
            }
            final int len0 = value.length;
            int len = newValue.length;
            // The existing elements come first and the new ones after. Two old elements plus one
            // wrapped value give an array of length 3.
            Object[] merged = untypedComponent ? new Object[len + len0]
                    : (Object[]) Array.newInstance(componentClass, len + len0);
            System.arraycopy(value, 0, merged, 0, len0);
            System.arraycopy(newValue, 0, merged, len0, len);
            newValue = merged;
        }
        return newValue;
    }

    @Override
    public Object deserializeWithType(JsonParser p, DeserializationContext ctxt,
            TypeDeserializer typeDeserializer)
        throws IOException
    {
        // The type deserializer reads the value, and the cast requires that value to be an Object
        // array.
        return (Object[]) typeDeserializer.c(p, ctxt);
    }
}
