/*
 * Parses a point of two numbers, either bare or inside a JSON array, and converts both from
 * percent to the given scale.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class ScaledPointParser implements ValueParser<ScaledPoint> {
    public static final ScaledPointParser instance = new ScaledPointParser();

    @Override
    public ScaledPoint a(JsonReader reader, float scale) throws ParseException {
        boolean isArray = reader.w0() == JsonReader.Token.BEGIN_ARRAY;

        if (isArray) {
            reader.a();
        }

        float x = (float) reader.H();
        float y = (float) reader.H();

        // Any values after the first two are passed over with G0 until l() is false, so the
        // closing bracket is handled by d() when there is one.
        while (reader.l()) {
            reader.G0();
        }

        if (isArray) {
            reader.d();
        }

        // Each coordinate is divided by 100 and then multiplied by the scale. For example, [50,
        // 200] with scale 2 gives (1, 4).
        return new ScaledPoint(x / 100f * scale, y / 100f * scale);
    }
}
