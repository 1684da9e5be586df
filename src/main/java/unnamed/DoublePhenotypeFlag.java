package unnamed;

import android.util.Log;

/**
 * Flag "measurement.test.double_flag" holding a {@link Double}.
 */
public final class DoublePhenotypeFlag extends PhenotypeFlagBase {
  public DoublePhenotypeFlag(FlagBuilder flagBuilder, Double defaultValue) {
    super(flagBuilder, "measurement.test.double_flag", defaultValue);
  }

  // Parses the stored string; logs and returns null when it is not a valid double.
  @Override
  public final Object parseValue(Object value) {
    try {
      // A value that is not a String throws ClassCastException, which is not caught here.
      return Double.parseDouble((String) value);
    } catch (NumberFormatException e) {
      String flagName = getFlagName();
      // 27 is the length of the fixed text "Invalid double value for " (25) plus ": " (2).
      StringBuilder stringBuilder = new StringBuilder(String.valueOf(flagName).length() + 27
          + ((String) value).length());
      stringBuilder.append("Invalid double value for ").append(flagName).append(": ")
          .append((String) value);
      Log.e("PhenotypeFlag", stringBuilder.toString());
      return null;
    }
  }
}
