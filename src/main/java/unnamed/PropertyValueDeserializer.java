/*
 * Bundles a JavaType, a jg5, a value instantiator, a value deserializer, a null provider and an
 * fe5 into one serializable object. Reading a value goes straight to the deserializer's d method
 * with the Jackson parser and context.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;
import java.util.Objects;

public class PropertyValueDeserializer implements Serializable {

    public final JavaType javaType;
    public final jg5 typeDeserializer;
    public final ag5<Object> valueDeserializer;
    public final ai5 nullProvider;

    public final ce5<?> valueInstantiator;

    public final fe5 beanProperty;

    /**
     * Parameters are matched to fields by position, not by name. beanProperty is stored as
     * typeDeserializer and beanPropertyInstance as beanProperty.
     */
    public PropertyValueDeserializer(JavaType property, jg5 beanProperty,
                                     ce5<?> valueInstantiator, ag5<?> deserializer,
                                     ai5 nullProvider, fe5 beanPropertyInstance)
    {
        this.javaType = property;
        this.typeDeserializer = beanProperty;
        this.valueInstantiator = valueInstantiator;
        this.beanProperty = beanPropertyInstance;
        // The unchecked cast lets d's result be returned as a plain Object from deserializeValue.
        valueDeserializer = (ag5<Object>) deserializer;
        this.nullProvider = nullProvider;
    }

    public static PropertyValueDeserializer create(JavaType property, jg5 beanProperty,
            ce5<?> valueInstantiator, ag5<?> deserializer, ai5 nullProvider, fe5 beanPropertyInstance) {
        return new PropertyValueDeserializer(property, beanProperty, valueInstantiator, deserializer, nullProvider, beanPropertyInstance);
    }

    /**
     * Throws NullPointerException when no value instantiator was given; otherwise it always
     * answers false.
     */
    public boolean isCacheable() {
        Objects.requireNonNull(valueInstantiator);
        return false;
    }

    public Object deserializeValue(JsonParser jp, zf5 ctxt)  {
        return valueDeserializer.d(jp, ctxt);
    }
}
