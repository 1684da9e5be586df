/*
 * A JsonReader option set for the keys nm, mm and hd, built once and shared.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class aq {
  public static final JsonReader.a a_4 = JsonReader.a.a("nm", "mm", "hd");
}
