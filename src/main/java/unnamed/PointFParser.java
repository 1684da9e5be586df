/*
 * Parses a point from Lottie JSON, scaled by scale. Array and object tokens go to
 * JsonUtils.jsonToPoint. A NUMBER token builds the point from two H() results, each times scale.
 * Any other token throws IllegalArgumentException.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class PointFParser implements ValueParser<PointF> {

  public static final PointFParser INSTANCE = new PointFParser();

  @Override
  public PointF parse(JsonReader reader, float scale) throws JsonReadException {
    JsonReader.Token token = reader.w0();
    if (token == JsonReader.Token.BEGIN_ARRAY) {
      return JsonUtils.jsonToPoint(reader, scale);
    } else if (token == JsonReader.Token.BEGIN_OBJECT) {
      return JsonUtils.jsonToPoint(reader, scale);
    } else if (token == JsonReader.Token.NUMBER) {
      // Example: with scale 2 and H() giving 3 then 4, the point is (6, 8).
      PointF point = new PointF(((float) reader.H()) * scale, ((float) reader.H()) * scale);
      while (reader.l()) {
        reader.G0();
      }
      return point;
    } else {
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
  }
}
