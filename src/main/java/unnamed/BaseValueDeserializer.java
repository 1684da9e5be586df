/*
 * Base for deserializers that always build a new value. Updating an existing instance is reported
 * as unsupported, and typed input is read as a scalar.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.util.AccessPattern;

public abstract class BaseValueDeserializer<T> extends BaseDeserializer<T> {
    public BaseValueDeserializer(Class<?> vc) {
        super(vc);
    }

    public BaseValueDeserializer(BaseValueDeserializer<?> src) {
        super(src);
    }

    @Override
    public Boolean supportsUpdate(DeserializationConfig config) {
        return Boolean.FALSE;
    }

    @Override
    public T deserialize(JsonParser p, DeserializationContext ctxt, T intoValue)
    {
        // handleBadMerge reports the attempted merge through the context. If it returns, intoValue
        // is ignored and a fresh value is produced instead.
        ctxt.handleBadMerge(this);
        return deserializeValue(p, ctxt);
    }

    @Override
    public Object deserializeWithType(JsonParser p, DeserializationContext ctxt,
            TypeDeserializer typeDeserializer)
    {
        return typeDeserializer.deserializeTypedFromScalar(p, ctxt);
    }

    @Override
    public AccessPattern getEmptyAccessPattern() {
        return AccessPattern.CONSTANT;
    }
}
