/*
 * Deserializer that produces an ArrayBlockingQueue. An ArrayBlockingQueue has a fixed capacity
 * that must be known when it is built. So when no target collection is given, array input is first
 * read into an ArrayList and then copied into a queue sized to the element count. Input that is
 * not an array goes to the base class's non-array handling with a one-slot queue. A supplied
 * target collection is filled by the base class directly. Configured copies come from
 * withComponents.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JavaType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ArrayBlockingQueue;

public class BlockingQueueDeserializer extends BaseCollectionDeserializer {
    @Override
    public BaseCollectionDeserializer withComponents(ValueDeserializer delegateDeserializer, ValueDeserializer valueDeserializer, TypeInfoDeserializer typeDeserializer, NullValueSupplier nullSupplier, Boolean unwrapSingle) {
        // The copy keeps this collection type and instantiator and takes the new element, type,
        // delegate and null handling. Configuration therefore yields a new instance and leaves
        // this one unchanged.
        return new BlockingQueueDeserializer(this.collectionType, valueDeserializer, typeDeserializer, this.instantiator, delegateDeserializer, nullSupplier, unwrapSingle);
    }

    public BlockingQueueDeserializer(JavaType javaType, ValueDeserializer<Object> valueDeserializer, TypeInfoDeserializer typeDeserializer, InstanceCreator instantiator) {
        super(javaType, valueDeserializer, typeDeserializer, instantiator);
    }

    public BlockingQueueDeserializer(JavaType javaType, ValueDeserializer<Object> valueDeserializer, TypeInfoDeserializer typeDeserializer, InstanceCreator instantiator, ValueDeserializer<Object> delegateDeserializer, NullValueSupplier nullSupplier, Boolean unwrapSingle) {
        super(javaType, valueDeserializer, typeDeserializer, instantiator, delegateDeserializer, nullSupplier, unwrapSingle);
    }

    @Override
    public Collection<Object> createInstance(DeserializationCtx context) {
        return null;
    }

    @Override
    public Collection<Object> deserialize(JsonParser parser, DeserializationCtx context, Collection<Object> initial) {
        // A supplied collection is filled as it is, so its own capacity limits apply to the
        // elements read into it.
        if (initial != null) {
            return super.deserialize(parser, context, initial);
        }
        if (!parser.f1()) {
            // The non-array path gets a fixed one-slot queue instead of the size-to-fit path
            // below.
            return handleNonArray(parser, context, new ArrayBlockingQueue<>(1));
        }
        // Collect into a list first so the queue can be sized to fit all elements
        Collection<Object> items = super.deserialize(parser, context, new ArrayList<>());
        // Fairness false; the queue's capacity equals the element count (at least 1), so a
        // non-empty queue starts full, e.g. three elements give capacity 3.
        return new ArrayBlockingQueue<>(Math.max(1, items.size()), false, items);
    }

    @Override
    public Object deserializeWithType(JsonParser jsonParser, DeserializationCtx context, TypeInfoDeserializer typeDeserializer) {
        // Typed input is handled entirely by the type deserializer, without the queue-building
        // logic above.
        return typeDeserializer.deserializeTyped(jsonParser, context);
    }
}
