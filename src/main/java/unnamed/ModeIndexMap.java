/*
 * Converts an AdFormat.Mode ordinal to a 1-based case number for a switch statement.
 */
package unnamed;

public final class ModeIndexMap {
  // Switch indices for the values of AdFormat.Mode
  public static final int[] ordinalMap = new int[AdFormat.Mode.values().length];
  static {
    try {
      // For example, the constant with ordinal 3 maps to case 1, and ordinal 0 maps to case 6.
      ordinalMap[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[4] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[5] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[6] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[0] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalMap[1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
