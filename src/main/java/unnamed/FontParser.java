/*
 * Lottie JsonReader name table for four font keys, matched by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class FontParser {
  public static final JsonReader.Options FONT_KEYS =
      JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
