/*
 * Bean serializer variant that keeps a NameTransformer. Neither of its serialize methods writes an
 * object start or end itself. Both first record the bean as the output context's current value,
 * then take one of three paths: object-id writing, filtered fields when a filter id is set, or
 * plain fields. Each with-method returns a new instance built through a constructor, so existing
 * instances are not changed.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.Serializable;
import java.util.Set;

public class UnwrappingBeanSerializer extends BeanSerializerBase implements Serializable
{
    /**
     * Holds the NameTransformer. The copy constructors carry it over from the source unchanged,
     * and only the transformer constructor sets a new one.
     */
    public final NameTransformer objectIdWriter;


    public UnwrappingBeanSerializer(final UnwrappingBeanSerializer unwrappingBeanSerializer, final Set<String> set) {
        super(unwrappingBeanSerializer, set);
        this.objectIdWriter = unwrappingBeanSerializer.objectIdWriter;
    }

    public UnwrappingBeanSerializer(final BeanSerializerBase source, final NameTransformer objectIdWriter) {
        super(source, objectIdWriter);
        this.objectIdWriter = objectIdWriter;
    }

    /**
     * Returning this means no array-shaped variant is produced, and the bean keeps its property
     * form.
     */
    @Override
    public BeanSerializerBase asArraySerializer() {
        return this;
    }

    @Override
    public BeanSerializerBase withObjectIdWriter(final ObjectIdWriter idWriter) {
        return new UnwrappingBeanSerializer(this, idWriter);
    }

    @Override
    public BeanSerializerBase withIgnorals(final Set<String> set) {
        return new UnwrappingBeanSerializer(this, set);
    }

    /**
     * This call resolves to the (BeanSerializerBase, NameTransformer) constructor, so the given
     * transformer replaces the stored one rather than being combined with it here.
     */
    @Override
    public JsonSerializer<Object> unwrappingSerializer(NameTransformer nameTransformer) {
        return new UnwrappingBeanSerializer(this, nameTransformer);
    }

    /**
     * Keeps the current object-id writer and swaps only the filter id. withObjectIdWriter does the
     * reverse and keeps the filter id.
     */
    @Override
    public BeanSerializerBase withFilterId(final Object filterId) {
        return new UnwrappingBeanSerializer(this, this._objectIdWriter, filterId);
    }

    @Override
    public final void serialize(final Object bean, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider) {
        final JsonStreamContext context = jsonGenerator.getOutputContext();
        if (context != null) {
            context.setCurrentValue(bean);
        }
        // An object-id writer takes precedence over any filter id.
        if (this._objectIdWriter != null) {
            this._serializeWithObjectId(bean, jsonGenerator, serializerProvider, false);
            return;
        }
        final Object filterId = this._propertyFilterId;
        if (filterId != null) {
            if (this._filteredProps != null) {
                final Class<?> activeView = serializerProvider._serializationView;
            }
            this.serializeFieldsFiltered(bean, jsonGenerator, serializerProvider);
            return;
        }
        this.serializeFields(bean, jsonGenerator, serializerProvider);
    }

    @Override
    public void serializeWithType(final Object bean, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider, final TypeSerializer typeSerializer) {
        // The feature check comes before anything is written. If reporting returns, the typed path
        // goes on, but only the object-id branch receives the type serializer, so the filtered and
        // plain branches write no type id.
        if (serializerProvider.isEnabled(SerializationFeature.FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS)) {
            serializerProvider.reportBadDefinition(this._handledType, "Unwrapped property requires use of type information: cannot serialize without disabling `SerializationFeature.FAIL_ON_UNWRAPPED_TYPE_IDENTIFIERS`");
        }
        final JsonStreamContext context = jsonGenerator.getOutputContext();
        if (context != null) {
            context.setCurrentValue(bean);
        }
        if (this._objectIdWriter != null) {
            this._serializeWithObjectId(bean, jsonGenerator, serializerProvider, typeSerializer);
            return;
        }
        final Object filterId = this._propertyFilterId;
        if (filterId != null) {
            final BeanPropertyWriter[] filteredProps = this._filteredProps;
            this.serializeFieldsFiltered(bean, jsonGenerator, serializerProvider);
            return;
        }
        this.serializeFields(bean, jsonGenerator, serializerProvider);
    }

    @Override
    public String toString() {
        // Produces "UnwrappingBeanSerializer for " followed by the handled type's class name,
        // through StringUtils2.
        final StringBuilder builder = StringUtils2.builderOf("UnwrappingBeanSerializer for ");
        return StringUtils2.appendClassName(this._handledType, builder);
    }

    public UnwrappingBeanSerializer(final UnwrappingBeanSerializer unwrappingBeanSerializer, final ObjectIdWriter idWriter) {
        super(unwrappingBeanSerializer, idWriter, unwrappingBeanSerializer._propertyFilterId);
        this.objectIdWriter = unwrappingBeanSerializer.objectIdWriter;
    }

    public UnwrappingBeanSerializer(final UnwrappingBeanSerializer unwrappingBeanSerializer, final ObjectIdWriter idWriter, final Object filterId) {
        super(unwrappingBeanSerializer, idWriter, filterId);
        this.objectIdWriter = unwrappingBeanSerializer.objectIdWriter;
    }
}
