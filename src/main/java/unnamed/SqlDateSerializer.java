/*
 * Jackson serializer for java.sql.Date that writes either epoch milliseconds or text. withFormat
 * returns a new serializer with the given timestamp flag and DateFormat.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.sql.Date;
import java.text.DateFormat;

@JacksonStdImpl
public class SqlDateSerializer
		extends dq5
{
	public SqlDateSerializer() {
		super(Date.class, null, null);
	}
	
	public SqlDateSerializer(Boolean timestamp, DateFormat customFormat) {
		super(Date.class, timestamp, customFormat);
	}
	
	@Override
	public void serialize(Object value, JsonGenerator jgen, SerializerProvider provider) {
		Date date = (Date) value;
		// When p(provider) selects timestamps, a null date is written as 0.
		if (p(provider)) {
			jgen.H0((date == null) ? 0L : date.getTime());
			return;
		}
		// With no format in s, the date's toString gives yyyy-mm-dd text.
		if (s == null) {
			jgen.T0(date.toString());
		} else {
			this.q(date, jgen, provider);
		}
	}
	
	@Override
	public dq5 withFormat(Boolean timestamp, DateFormat df) {
		return new SqlDateSerializer(timestamp, df);
	}
}
