package unnamed;

/**
 * The steps of a data class's hashCode and toString that ProductPricingSettings2 calls.
 */
public final class DataHelpers {
    private DataHelpers() {
    }

    /** (hash + the float's bits) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    /** (hash + the string's hash, 0 for null) * multiplier. */
    public static int hashString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Appends the last value and the closing character, and gives the text. */
    public static String appendAndFinish(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
