/*
 * Shared JsonReader option set of four property names for Lottie parsing.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class ShapeJsonKeys {
    public static JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
