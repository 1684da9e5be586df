/*
 * A JsonMappingFailure subclass with four constructors, each passing the parser and message to the
 * superclass. Only the location constructor forwards its extra argument; the JavaType and Class
 * arguments are not handed to the superclass.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JavaType;

public class JsonDeserializationException extends JsonMappingFailure {

    public JsonDeserializationException(JsonParser p, String msg) {
        super(p, msg);
        TypeNames.rawClassOf(null);
    }

    public JsonDeserializationException(JsonParser p, String msg, JsonSourceLocation loc) {
        super(p, msg, loc);
    }

    public JsonDeserializationException(JsonParser p, String msg, JavaType type) {
        super(p, msg);
        TypeNames.rawClassOf(type);
    }

    public JsonDeserializationException(JsonParser p, String msg, Class<?> clazz) {
        super(p, msg);
    }
}
