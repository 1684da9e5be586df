/*
 * Serializer for java.sql.Time that hands the value's toString() text, in hh:mm:ss form, to the
 * generator.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.sql.Time;

@og5
public class TimeSerializer extends TypedSerializer {
    public TimeSerializer() {
        super(Time.class);
    }
    @Override
    public void serialize(Object value, JsonGenerator jgen, ng5 provider) {
        jgen.T0(((Time) value).toString());
    }
}
