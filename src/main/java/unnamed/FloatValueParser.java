/*
 * Stateless singleton parser that reads a value from the JSON reader through
 * JsonValueReader.readScaledValue, using the given scale.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class FloatValueParser implements ScaledValueParser {

	public static final FloatValueParser INSTANCE = new FloatValueParser();

	@Override
	public Object parse(JsonReader jsonReader, float f) throws ValueParseException {
		return JsonValueReader.readScaledValue(jsonReader, f);
	}
}
