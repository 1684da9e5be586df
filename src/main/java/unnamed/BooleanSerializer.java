/*
 * Writes Boolean values to JSON in one of two forms, literal true/false or a number, and lets
 * per-property format overrides swap between them. During contextual setup each serializer checks
 * the override found for the property. It returns the other variant when the override's r reports
 * the opposite numeric setting, and returns itself otherwise. Both variants keep forPrimitive, so
 * the handled type stays boolean or Boolean.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonGenerator;

@JsonSerializeAnnotation
public final class BooleanSerializer extends TypedSerializer<Object> implements ContextualSerializer
{
    /**
     * Chooses the handled type passed to the base class: the primitive boolean type when true, the
     * Boolean wrapper otherwise.
     */
    public final boolean forPrimitive;
    
    public BooleanSerializer(final boolean forPrimitive) {
        super((forPrimitive ? Boolean.TYPE : Boolean.class), false);
        this.forPrimitive = forPrimitive;
    }
    
    @Override
    public SerializerBase<?> createContextual(final SerializerProvider serializerProvider, final PropertyInfo property) {
        final JsonFormat.Value format = this.findFormatOverrides(serializerProvider, property, Boolean.class);
        if (format != null && format.r.isNumeric()) {
            return new AsNumberSerializer(this.forPrimitive);
        }
        return this;
    }
    
    @Override
    public void serialize(final Object o, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider) {
        // Only Boolean.TRUE writes true; null or any other object writes false.
        jsonGenerator.writeBoolean(Boolean.TRUE.equals(o));
    }
    
    @Override
    public final void serializeWithType(final Object o, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider, final TypeIdSerializer2 typeSerializer) {
        jsonGenerator.writeBoolean(Boolean.TRUE.equals(o));
    }
    
    public static final class AsNumberSerializer extends TypedSerializer<Object> implements ContextualSerializer
    {
        public final boolean forPrimitive;
        
        public AsNumberSerializer(final boolean forPrimitive) {
            super((forPrimitive ? Boolean.TYPE : Boolean.class), false);
            this.forPrimitive = forPrimitive;
        }
        
        @Override
        public SerializerBase<?> createContextual(final SerializerProvider serializerProvider, final PropertyInfo property) {
            final JsonFormat.Value format = this.findFormatOverrides(serializerProvider, property, Boolean.class);
            if (format != null && !format.r.isNumeric()) {
                return new BooleanSerializer(this.forPrimitive);
            }
            return this;
        }
        
        @Override
        public void serialize(final Object o, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider) {
            // Passes 0 only for Boolean.FALSE and 1 for anything else, so a null value gives 1.
            jsonGenerator.G0(!Boolean.FALSE.equals(o) ? 1 : 0);
        }
        
        @Override
        public final void serializeWithType(final Object o, final JsonGenerator jsonGenerator, final SerializerProvider serializerProvider, final TypeIdSerializer2 typeSerializer) {
            // Typed serialization writes the literal boolean form, not the number.
            jsonGenerator.writeBoolean(Boolean.TRUE.equals(o));
        }
    }
}
