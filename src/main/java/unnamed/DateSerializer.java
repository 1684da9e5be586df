/*
 * Jackson serializer for java.util.Date. On each call it uses p to choose between writing the
 * epoch milliseconds and the form produced by q.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.text.DateFormat;
import java.util.Date;

@og5
public class DateSerializer extends dq5 {
    public static final DateSerializer INSTANCE = new DateSerializer();

    public DateSerializer() {
        super(Date.class, null, null);
    }

    @Override
    public dq5 withFormat(Boolean bool, DateFormat dateFormat) {
        return new DateSerializer(bool, dateFormat);
    }

    @Override
    public void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        Date date = (Date) obj;
        // On the numeric path a null date is written as 0; the other path hands the null on to q.
        if (p(serializerProvider)) {
            jsonGenerator.writeNumber(date == null ? 0L : date.getTime());
            return;
        }
        q(date, jsonGenerator, serializerProvider);
    }

    public DateSerializer(Boolean bool, DateFormat dateFormat) {
        super(Date.class, bool, dateFormat);
    }
}
