/*
 * Serializes SerializableValue objects through a Jackson JsonGenerator by handing each value to
 * the value itself. The shared INSTANCE can be reused instead of building a new serializer. Only
 * ActionValue instances decide emptiness; type-aware writing passes the TypeIdSerializer2 on to
 * the value.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonGenerator;

@JsonSerializeAnnotation
public class ActionSerializer extends BaseSerializerWithType {

    public static final ActionSerializer INSTANCE = new ActionSerializer();

    public ActionSerializer() {
        super(SerializableValue.class);
    }

    @Override
    public boolean isEmpty(@Nullable SerializerProvider prov, @Nullable Object value) {

        SerializableValue serializable = (SerializableValue) value;
        // Only an ActionValue can report itself empty. Any other SerializableValue counts as
        // non-empty and is written, and so does null, because instanceof is false for null.
        if(serializable instanceof SerializableValue.ActionValue) {
            return ((SerializableValue.ActionValue) serializable).isEmpty(prov);
        } else  {
            return false;
        }

    }

    @Override
    public void serialize(Object value, JsonGenerator g, SerializerProvider provider) {

        SerializableValue serializable = (SerializableValue) value;
        // The cast throws ClassCastException if the object is not a SerializableValue; the value
        // writes its own JSON to the generator.
        serializable.serialize(g, provider);
    }

    @Override
    public void serializeWithType(Object value, JsonGenerator g, SerializerProvider provider, TypeIdSerializer2 typeSer) {

        SerializableValue serializable = (SerializableValue) value;
        serializable.serializeWithType(g, provider, typeSer);
    }
}
