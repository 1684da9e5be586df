package unnamed;

import com.fasterxml.jackson.core.JsonParser;

/**
 * Deserializer that fails on every call by throwing the error it was built with.
 */
public class ErrorThrowingDeserializer extends JsonDeserializer<Object> {
    /**
     * The same error instance is rethrown on each call.
     */
    public final Error error;

    public ErrorThrowingDeserializer(NoClassDefFoundError error) {
        this.error = error;
    }

    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context) {
        throw this.error;
    }
}
