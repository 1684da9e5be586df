/*
 * Request body with a single boolean that Gson serializes under "test". The no-argument
 * constructor sets it to true. Equality compares only that flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class CheckConnectivityRequest {
    @SerializedName("test")
    private final boolean test;

    public CheckConnectivityRequest() {
        test = true;
    }

    // Bit 0 of the mask selects the default value
    public CheckConnectivityRequest(boolean test, int mask) {
        // Example: (false, 1) gives true because bit 0 is set, while (false, 0) keeps false.
        boolean value = (mask & 1) != 0 ? true : test;
        this.test = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckConnectivityRequest)) {
            return false;
        }
        CheckConnectivityRequest other = (CheckConnectivityRequest) o;
        return test == other.test;
    }

    @Override
    public int hashCode() {
        // true maps to 1 and false maps to 0, and the next line returns those same values.
        int value = this.test ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public String toString() {
        return StringUtils2.appendAndClose(StringUtils2.builder("CheckConnectivityRequest(test="), test, ')');
    }
}
