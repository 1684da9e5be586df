/*
 * Jackson serializer that writes an Integer value as a JSON integer through gen.G0. The typed
 * variant writes the same plain number and ignores the type serializer; values other than Integer
 * fail with ClassCastException.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

@og5
public final class sq5 extends oq5<Object> {

    public sq5(Class<?> cls) {
        super(cls, JsonParser.NumberType.INT, "integer");
    }

    @Override
    public void f(Object value, JsonGenerator gen, SerializerProvider provider) {
        gen.G0(((Integer) value).intValue());
    }

    @Override
    public void g(Object value, JsonGenerator gen, SerializerProvider provider, um5 typeSerializer) {
        f(value, gen, provider);
    }
}
