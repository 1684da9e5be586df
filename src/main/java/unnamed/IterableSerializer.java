/*
 * Writes any Iterable with Jackson. serialize decides whether the elements need an enclosing JSON
 * array. serializeItems writes each element through a fixed value serializer or through one looked
 * up by the element's class. The with methods return new copies that carry a changed type
 * serializer or resolved property settings, so no instance is changed after it is built.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.Iterator;

@JacksonStdImpl
public class IterableSerializer extends AsArraySerializerBase
{
    public IterableSerializer(JavaType elemType, boolean staticTyping,
            TypeIdSerializer2 vts) {
        super(Iterable.class, elemType, staticTyping, vts, null);
    }

    public IterableSerializer(IterableSerializer src,
            PropertyInfo property, TypeIdSerializer2 vts, TypeIdSerializer<?> valueSerializer,
            Boolean unwrapSingle)
    {
        super(src, property, vts, valueSerializer, unwrapSingle);
    }

    @Override
    public ContainerSerializer<?>
    withValueTypeSerializer(TypeIdSerializer2 vts)
    {
        // Keeps the property, value serializer and unwrap setting, and swaps only the type
        // serializer.
        return new IterableSerializer(this, property, vts, valueSerializer, unwrapSingle);
    }

    @Override
    public AsArraySerializerBase withResolved(PropertyInfo property, TypeIdSerializer2 vts,
            TypeIdSerializer valueSerializer, Boolean unwrapSingle)
    {
        return new IterableSerializer(this, property, vts, valueSerializer, unwrapSingle);
    }

    @Override
    public boolean isEmpty(SerializerProvider prov, Object value)
    {
        // A value is empty when a fresh iterator has no first element.
        return !((Iterable<?>) value).iterator().hasNext();
    }

    @Override
    public void serialize(Object value, JsonGenerator gen,
            SerializerProvider provider)
    {
        Iterable<?> iterable = (Iterable<?>) value;
        // Unwrapping is considered when unwrapSingle is TRUE, or when it is null and the provider
        // enables WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED. An explicit FALSE always keeps the array.
        if (((unwrapSingle == null) &&
                provider.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED))
                || (unwrapSingle == Boolean.TRUE)) {
            // A single element is written without the surrounding array
            boolean singleElement = false;
            if (iterable != null) {
                // A separate iterator counts the elements. For example, [7] sets singleElement and
                // writes just 7. [7, 8] and [] keep the array, so an empty Iterable still becomes
                // []. The Iterable is therefore iterated twice.
                Iterator<?> it = iterable.iterator();
                if (it.hasNext()) {
                    it.next();
                    if (!it.hasNext()) {
                        singleElement = true;
                    }
                }
            }
            if (singleElement) {
                serializeItems(iterable, gen, provider);
                return;
            }
        }
        gen.writeStartArray();
        serializeItems(iterable, gen, provider);
        gen.writeEndArray();
    }

    @Override
    public void serializeItems(Object value, JsonGenerator gen,
            SerializerProvider provider) {
        // Bridges the Object signature to the Iterable overload below.
        serializeItems((Iterable<?>) value, gen, provider);
    }

    /**
     * Writes each element, caching the serializer looked up for the last element class.
     */
    public void serializeItems(Iterable<?> value, JsonGenerator gen,
            SerializerProvider provider)
    {
        // An empty Iterable writes nothing here, and the brackets come from serialize.
        Iterator<?> it = value.iterator();
        if (it.hasNext()) {
            TypeIdSerializer2 typeSer = valueTypeSerializer;
            Class<?> prevClass = null;
            TypeIdSerializer<Object> prevSerializer = null;
            TypeIdSerializer<Object> valueSer = null;
            do {
                Object elem = it.next();
                if (elem == null) {
                    // Null elements use the provider's null handling and leave the class cache
                    // unchanged.
                    provider.defaultSerializeNull(gen);
                } else {
                    // When a value serializer is set it is used for every non-null element, and no
                    // lookup happens.
                    valueSer = valueSerializer;
                    if (valueSer == null) {
                        Class<?> cc = elem.getClass();
                        // Only the last class is cached. For example, String, String, Integer,
                        // String needs three lookups: String, then Integer, then String again.
                        if (cc == prevClass) {
                            valueSer = prevSerializer;
                        } else {
                            valueSer = provider.findValueSerializer(cc, property);
                            prevClass = cc;
                            prevSerializer = valueSer;
                        }
                    }
                    if (typeSer == null) {
                        valueSer.serialize(elem, gen, provider);
                    } else {
                        // With a type serializer, each element is written with its type id.
                        valueSer.serializeWithType(elem, gen, provider, typeSer);
                    }
                }
            } while (it.hasNext());
        }
    }
}
