/*
 * JSON parsing exception built from a parser and a message, both passed straight to the
 * superclass.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public class JsonParseFailure extends JsonParsingException {

    public JsonParseFailure(JsonParser p, JsonToken t,
                            String message) {
        super(p, message);
    }
}
