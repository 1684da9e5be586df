/*
 * Keeps one shared Lottie JsonReader.Options, built once from the keys "nm", "hd" and "it", for
 * reuse while parsing.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class JsonKeys
{
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");
}
