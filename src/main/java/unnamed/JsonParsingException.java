/*
 * Exception for JSON parsing errors that keeps the parser that raised it and returns it as the
 * payload.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;

public class JsonParsingException extends DetailedException
{
    /**
     * Transient, so the parser is dropped if the exception is serialized.
     */
    public transient JsonParser _processor;

    public JsonParsingException(JsonParser processor, String message) {
        // A null processor is allowed here and gives the superclass a null second argument.
        super(message, (processor == null) ? null : processor.K());
        _processor = processor;
    }

    public JsonParsingException(JsonParser processor, String message, Throwable rootCause) {
        // Unlike the two-argument form, this one needs a non-null processor.
        super(message, processor.K(), rootCause);
        _processor = processor;
    }

    @Override
    public Object getPayload() { return _processor; }

    @Override public String getMessage() { return super.getMessage(); }

}
