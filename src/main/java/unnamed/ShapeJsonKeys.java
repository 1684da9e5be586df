package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class ShapeJsonKeys {
    /**
     * Readers match keys by index, so this order fixes positions 0 to 4.
     */
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
