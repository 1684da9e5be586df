/*
 * Deserializable bean property that writes its value straight into a reflected Java field. Each
 * with-method returns a new copy instead of changing this one. The copy constructors carry the
 * field and the skip-nulls flag across, recomputing the flag only when the null provider changes.
 * deserializeAndSet and deserializeSetAndReturn share one path: a JSON null, or a null from the
 * plain deserializer, is either skipped or replaced by the null provider's value. The field is
 * then set, and any reflection failure is rethrown through _throwAsIOE. fixAccess makes the field
 * settable even when it is not public.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.MapperFeature;

import java.lang.reflect.Field;

public final class ManagedFieldProperty extends SettableBeanProperty
{
    public final AnnotatedField propertyInfo;

    /**
     * Transient, so JDK serialization drops it; readResolve rebuilds the object from propertyInfo,
     * which still holds the field.
     */
    public final transient Field field;

    public final boolean skipNulls;

    public ManagedFieldProperty(BeanPropertyDefinition propDef, JavaType type,
            TypeDeserializer typeDeser, Annotations contextAnnotations,
            AnnotatedField field)
    {
        super(propDef, type, typeDeser, contextAnnotations);
        propertyInfo = field;
        this.field = field._field;
        // Must follow the super call, which sets _nullProvider; when that provider is a skipper,
        // JSON nulls leave the field untouched.
        skipNulls = NullsConstantProvider.isSkipper(_nullProvider);
    }

    public ManagedFieldProperty(ManagedFieldProperty src,
            JsonDeserializer<?> deser, Resolver nva) {
        super(src, deser, nva);
        propertyInfo = src.propertyInfo;
        field = src.field;
        // Recomputed from the new provider, since a copy made by withNullProvider can switch null
        // skipping on or off.
        skipNulls = NullsConstantProvider.isSkipper(nva);
    }

    public ManagedFieldProperty(ManagedFieldProperty src, ReferenceUri newName) {
        super(src, newName);
        propertyInfo = src.propertyInfo;
        field = src.field;
        skipNulls = src.skipNulls;
    }

    // Rebuilds the property after JDK deserialization, where the transient field is lost
    public ManagedFieldProperty(ManagedFieldProperty src) {
        super(src);
        propertyInfo = src.propertyInfo;
        Field resolved = propertyInfo._field;
        // The field cannot be recovered if the annotated member has lost it as well, so
        // construction fails here rather than on the first set.
        if (resolved == null) {
            throw new IllegalArgumentException("Missing field (broken JDK (de)serialization?)");
        }
        field = resolved;
        skipNulls = src.skipNulls;
    }

    @Override
    public SettableBeanProperty withName(ReferenceUri newName) {
        return new ManagedFieldProperty(this, newName);
    }

    @Override
    public SettableBeanProperty withNullProvider(Resolver nva) {
        return new ManagedFieldProperty(this, _valueDeserializer, nva);
    }

    /**
     * Fluent factory method that will construct a new instance that uses
     * specified value deserializer.
     */
    @Override
    public SettableBeanProperty withValueDeserializer(JsonDeserializer<?> deser) {
        // Returning this when the deserializer is unchanged avoids a needless copy.
        if (_valueDeserializer == deser) {
            return this;
        }
        return new ManagedFieldProperty(this, deser, _nullProvider);
    }

    @Override
    public AnnotatedMember getMember() { return propertyInfo ; }

    @Override
    public final void deserializeAndSet(JsonParser p, DeserializationContext ctxt,
            Object instance) {
        Object value;
        if (p.hasToken(JsonToken.VALUE_NULL)) {
            if (skipNulls) {
                return;
            }
            value = _nullProvider.getNullValue(ctxt);
        } else {
            TypeDeserializer typeDeser = _valueTypeDeserializer;
            // A value from the type deserializer is set as returned, even if it is null; only the
            // plain deserializer's null goes through skip or null-provider handling.
            if (typeDeser != null) {
                value = _valueDeserializer.deserializeWithType(p, ctxt, typeDeser);
            } else {
                value = _valueDeserializer.deserialize(p, ctxt);
                if (value == null) {
                    if (skipNulls) {
                        return;
                    }
                    value = _nullProvider.getNullValue(ctxt);
                }
            }
        }
        try {
            field.set(instance, value);
        } catch (Exception e) {
            _throwAsIOE(p, e, value);
        }
    }

    @Override
    public final Object deserializeSetAndReturn(JsonParser p, DeserializationContext ctxt,
            Object instance) {
        Object value;
        if (p.hasToken(JsonToken.VALUE_NULL)) {
            if (skipNulls) {
                // A skipped null still returns the instance, so callers chaining on the result
                // keep the same object.
                return instance;
            }
            value = _nullProvider.getNullValue(ctxt);
        } else {
            TypeDeserializer typeDeser = _valueTypeDeserializer;
            if (typeDeser != null) {
                value = _valueDeserializer.deserializeWithType(p, ctxt, typeDeser);
            } else {
                value = _valueDeserializer.deserialize(p, ctxt);
                if (value == null) {
                    if (skipNulls) {
                        return instance;
                    }
                    value = _nullProvider.getNullValue(ctxt);
                }
            }
        }

        try {
            field.set(instance, value);
        } catch (Exception e) {
            _throwAsIOE(p, e, value);
        }
        return instance;
    }

    @Override
    public final void set(Object instance, Object value) {
        try {
            field.set(instance, value);
        } catch (Exception e) {
            // No parser is available here, so null is passed to the error helper.
            _throwAsIOE(null, e, value);
        }
    }

    @Override
    public Object setAndReturn(Object instance, Object value) {
        try {
            field.set(instance, value);
        } catch (Exception e) {
            _throwAsIOE(null, e, value);
        }
        return instance;
    }

    @Override
    public void fixAccess(DeserializationConfig config) {
        // Need to ensure we can call it, even if private etc
        TypeNames.checkAndFixAccess(field,
                config.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
    }

    /**
     * Java serialization hook: the deserialized object is swapped for one built by the recovering
     * copy constructor.
     */
    public Object readResolve() {
        return new ManagedFieldProperty(this);
    }
}
