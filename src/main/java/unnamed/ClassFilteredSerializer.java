/*
 * Wraps another property writer so that the property is written only for some active view classes.
 * The active class comes from serializerProvider.s. If it is null or a subtype of any filter type,
 * the delegate writes normally. Otherwise serialize writes a null value and serializeOptional
 * writes nothing.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.Serializable;
import java.util.Objects;

public final class ClassFilteredSerializer extends PropertyWriter implements Serializable {

    public final PropertyWriter delegate;
    public final Class<?>[] filterTypes;

    public ClassFilteredSerializer(PropertyWriter writer, Class<?>[] clsArr) {
        super(writer, writer.name);
        this.delegate = writer;
        this.filterTypes = clsArr;
    }

    @Override
	public final PropertyWriter withTransform(StringTransformer stringTransformer) {
        // Transforms the delegate and wraps the result again, so the class filter stays in place
        // after renaming.
        return new ClassFilteredSerializer(this.delegate.withTransform(stringTransformer), this.filterTypes);
    }

    @Override
	public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        if (matchesAny(serializerProvider.s)) {
            this.delegate.serialize(obj, jsonGenerator, serializerProvider);
            return;
        }
        // Writes a null for a filtered-out property: the delegate's null serializer is used if it
        // has one, else jsonGenerator.D0().
        JsonSerializer<Object> jsonSerializer = this.delegate.nullSerializer;
        if (jsonSerializer != null) {
            jsonSerializer.serialize(null, jsonGenerator, serializerProvider);
        } else {
            jsonGenerator.D0();
        }
    }

    @Override
	public final void serializeOptional(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        if (matchesAny(serializerProvider.s)) {
            this.delegate.serializeOptional(obj, jsonGenerator, serializerProvider);
            return;
        }
        Objects.requireNonNull(this.delegate);
        Objects.requireNonNull(jsonGenerator);
    }

    /**
     * Example: with filter types {Base.class}, an active class Sub that extends Base matches.
     * String does not match. No active class (null) matches everything.
     */
    public final boolean matchesAny(Class<?> cls) {
        if (cls == null) {
            return true;
        }
        for (Class<?> cls2 : this.filterTypes) {
            if (cls2.isAssignableFrom(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
	public final void resolveSerializer(JsonSerializer<Object> jsonSerializer) {
        this.delegate.resolveSerializer(jsonSerializer);
    }

    @Override
	public final void setNextSerializer(JsonSerializer<Object> jsonSerializer) {
        this.delegate.setNextSerializer(jsonSerializer);
    }
}
