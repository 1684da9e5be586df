/*
 * Holds one shared JsonReader.Options instance, built once from five fixed key names.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class ShapeKeys2 {
	public static JsonReader.Options keyNames = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
