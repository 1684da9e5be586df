/*
 * Base serializer whose defaults subclasses may override: null counts as empty, filtering changes
 * nothing, there is no object id support, and type id handling is reported as a bad definition.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

public abstract class TypeIdSerializer<T> {

    public static abstract class ObjectSerializer extends TypeIdSerializer<Object> {
    }

    public TypeIdSerializer<T> withFilter(StringTransformer stringTransformer) {
        return this;
    }

    public Class<T> handledType() {
        // Null means no declared type; serializeWithType then falls back to the value's runtime
        // class.
        return null;
    }

    public boolean isEmpty(SerializerProvider serializerProvider, T t) {
        return t == null;
    }

    public boolean isUnwrappingSerializer() {
        // Only instances of UnwrappingBeanSerializer report themselves as unwrapping.
        return this instanceof UnwrappingBeanSerializer;
    }

    public abstract void serialize(T t, JsonGenerator jsonGenerator, SerializerProvider serializerProvider);

    public void serializeWithType(T t, JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeIdSerializer2 typeIdSerializer2) {
        Class handledType = handledType();
        if (handledType == null) {
            // If t is also null, this throws NullPointerException before anything is reported.
            handledType = t.getClass();
        }
        // Example: a serializer with no handled type, given a String, names java.lang.String and
        // its own class in the message.
        String message = String.format("Type id handling not implemented for type %s (by serializer of type %s)", handledType.getName(), getClass().getName());
        // reportBadDefinition does not return normally
        serializerProvider.reportBadDefinition(serializerProvider.constructType(handledType), message);
        throw null;
    }

    public boolean hasObjectIdSupport() {
        return false;
    }
}
