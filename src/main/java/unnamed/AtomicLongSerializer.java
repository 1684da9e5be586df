/*
 * Jackson serializer that reads an AtomicLong's current value once with get() and passes it to the
 * generator's H0 call.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.util.concurrent.atomic.AtomicLong;

public class AtomicLongSerializer extends jr5 {
    public AtomicLongSerializer() {
        super(AtomicLong.class, false);
    }

    @Override
    public void f(Object obj, JsonGenerator jsonGenerator, ng5 serializerProvider) {
        jsonGenerator.H0(((AtomicLong) obj).get());
    }
}
