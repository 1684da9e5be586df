/*
 * Reads four components r, g, b and a from the reader, optionally enclosed in an array, and packs
 * them into an Android ARGB color int.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class ColorParser implements ValueParser {
  public static final ColorParser INSTANCE = new ColorParser();

  @Override public Object parse(JsonReader reader, float scale) throws ParserException {
    boolean isArray = reader.w0() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.a();
    }
    double r = reader.H();
    double g = reader.H();
    double b = reader.H();
    double a = reader.H();
    if (isArray) {
      reader.d();
    }
    // Components given in the 0..1 range are scaled to 0..255
    if (r <= 1 && g <= 1 && b <= 1) {
      r *= 255;
      g *= 255;
      b *= 255;
      if (a <= 1) {
        a *= 255;
      }
    }
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
