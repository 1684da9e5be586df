/*
 * Jackson serializer for Number values that writes each value with the generator call matching its
 * concrete type, so big and boxed values keep their precision and form. When it is bound to a
 * property, createContextual checks the format overrides and may swap in the toString-based
 * serializer; otherwise the same instance is reused. Number subclasses outside the checked types
 * fall back to their text.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.core.JsonGenerator;

import java.math.BigDecimal;
import java.math.BigInteger;

@JacksonStdImpl
public class NumberSerializer extends TypedSerializer implements ContextualSerializer {
    public static final NumberSerializer INSTANCE = new NumberSerializer(Number.class);

    public NumberSerializer(Class cls) {
        super(cls, false);
    }

    @Override
    public JsonSerializer<?> createContextual(SerializerProvider serializerProvider, BeanProperty beanProperty) {
        // handledType is the class given at construction, which is Number for the shared INSTANCE.
        JsonFormat.Value formatOverrides = findFormatOverrides(serializerProvider, beanProperty, handledType);
        if (formatOverrides != null) {
            // A shape override with ordinal 8 switches to writing the value's toString().
            if (formatOverrides.r.ordinal() == 8) {
                return ObjectToStringSerializer.INSTANCE;
            }
        }
        // With no override, or with any other shape, this numeric serializer is kept.
        return this;
    }

    @Override
    public void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        Number number = (Number) obj;
        if (number instanceof BigDecimal) {
            jsonGenerator.writeNumber((BigDecimal) number);
            return;
        }
        if (number instanceof BigInteger) {
            jsonGenerator.writeNumber((BigInteger) number);
            return;
        }
        if (number instanceof Long) {
            jsonGenerator.writeNumber(number.longValue());
            return;
        }
        if (number instanceof Double) {
            jsonGenerator.writeNumber(number.doubleValue());
            return;
        }
        if (number instanceof Float) {
            jsonGenerator.writeNumber(number.floatValue());
        } else {
            // Byte and Short widen to int without loss, so they share the int path.
            if ((number instanceof Integer) || (number instanceof Byte) || (number instanceof Short)) {
                jsonGenerator.writeNumber(number.intValue());
                return;
            }
            // Other Number subclasses, such as atomic counters, are written through the
            // string-taking writeNumber, which emits the text as a raw numeric token rather than a
            // quoted string.
            jsonGenerator.writeNumber(number.toString());
        }
    }
}
