/*
 * A Jackson deserializer that turns a JSON string into a java.nio Path and reports any other token
 * type through the context.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PathDeserializer extends BaseValueDeserializer {
    public PathDeserializer() {
        super(Path.class);
    }

    @Override
    public Object deserialize(JsonParser jsonParser, JsonDeserializationContext deserializationContext) {
        if (!jsonParser.c1(JsonToken.VALUE_STRING)) {
            deserializationContext.reportUnexpectedToken(Path.class, jsonParser);
            throw null;
        }
        String value = jsonParser.O0();
        // A value containing ':' is treated as a URI, anything else as a plain path.
        try {
            return value.indexOf(58) < 0 ? Paths.get(value) : Paths.get(new URI(value));
        } catch (URISyntaxException e) {
            // A value that contains ':' but is not valid URI syntax, such as one with a space in
            // it, is reported as a failure to build a Path.
            deserializationContext.reportInstantiationFailure(valueClass, value, e);
            throw null;
        }
    }
}
