/*
 * Deserializer for Object values whose deserialize reports a definition problem through the
 * context instead of reading input. The constructor's string argument is ignored.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;

public class UnassignedDeserializer extends StdValueDeserializer<Object> {
    public UnassignedDeserializer(String str) {
        super(Object.class);
    }

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContextImpl context) {
        context.reportDefinitionProblem(this, "No _valueDeserializer assigned");
        // throw null ends the method without a return value; it is reached only if
        // reportDefinitionProblem returns.
        throw null;
    }
}
