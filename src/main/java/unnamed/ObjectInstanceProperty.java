/*
 * Settable property whose value is an inner-class instance. Without JSON null or type info, the
 * value is built by calling the stored constructor with the bean being filled, then populated in
 * place by the value deserializer, and finally stored through the wrapped delegate. Null and
 * polymorphic values skip the constructor. For Java serialization the Constructor, which is not
 * Serializable, travels inside a ConstructorDescriptor: writeReplace creates one if needed and
 * readResolve rebuilds the property from it.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.lang.reflect.Constructor;

public final class ObjectInstanceProperty extends PropertyDelegate.Base {
    @Override
    public void deserializeAndSet(JsonParser jsonParser, DeserializationContext ctxt, Object instance) {
        Object value;
        // When the current token is VALUE_NULL, the deserializer's null value is used and no
        // instance is constructed.
        if(jsonParser.f0() == JsonToken.VALUE_NULL) {
            value = this.valueDeserializer.getNullValue(ctxt);
        }
        else if(this.typeDeserializer != null) {
            value = this.valueDeserializer.deserializeWithType(jsonParser, ctxt, this.typeDeserializer);
        }
        else {
            try {
                // The bean being populated is the only constructor argument, so the constructor
                // must take exactly that one parameter.
                value = this.constructor.newInstance(instance);
            }
            catch(Exception e) {
                // Any construction failure is reported with the declaring class name and the
                // cause's message.
                ClassHelpers.throwAsIllegalArgument(e, String.format("Failed to instantiate class %s, problem: %s", this.constructor.getDeclaringClass().getName(), e.getMessage()));
                throw null;
            }

            // This overload fills the freshly built value in place; its return value is not used.
            this.valueDeserializer.deserialize(jsonParser, ctxt, value);
        }

        this.delegate.set(instance, value);
    }

    @Override
    public Object deserializeSetAndReturn(JsonParser jsonParser, DeserializationContext ctxt, Object instance) {
        // Calls the inherited deserialize instead of the construction path above, then returns the
        // result of the delegate's setAndReturn.
        Object value = this.deserialize(jsonParser, ctxt);
        return this.delegate.setAndReturn(instance, value);
    }

    /**
     * Transient because a Constructor cannot be Java-serialized; constructorDescriptor carries it
     * instead.
     */
    public final transient Constructor<?> constructor;
    public ConstructorDescriptor constructorDescriptor;

    public ObjectInstanceProperty(PropertyDelegate delegate, ConstructorDescriptor constructorDescriptor) {
        super(delegate);
        this.constructorDescriptor = constructorDescriptor;
        // A null descriptor, or one without a constructor, fails fast with
        // IllegalArgumentException.
        Constructor<?> descriptorConstructor = this.constructorDescriptor == null ? null : this.constructorDescriptor.constructor;
        this.constructor = descriptorConstructor;
        if(this.constructor == null) {
            throw new IllegalArgumentException("Missing constructor (broken JDK (de)serialization?)");
        }
    }

    /**
     * Leaves constructorDescriptor null; writeReplace builds one when needed.
     */
    public ObjectInstanceProperty(PropertyDelegate valueDeserializer, Constructor<?> constructor) {
        super(valueDeserializer);
        this.constructor = constructor;
    }

    @Override
    public PropertyDelegate withValueDeserializer(PropertyDelegate deser) {
        // Returns this when the delegate is unchanged, otherwise a copy with the same constructor.
        return deser == this.delegate ? this : new ObjectInstanceProperty(deser, this.constructor);
    }

    public Object readResolve() {
        // Rebuilds from the descriptor so the transient constructor is set again; throws if the
        // descriptor has none.
        return new ObjectInstanceProperty(this, this.constructorDescriptor);
    }

    public Object writeReplace() {
        // When no descriptor exists, the constructor is wrapped in a new one, so the serialized
        // form always carries a descriptor for readResolve.
        if(this.constructorDescriptor != null) {
            return this;
        }

        ConstructorDescriptor descriptor = new ConstructorDescriptor(null, this.constructor, null, null);
        return new ObjectInstanceProperty(this, descriptor);
    }
}
