/*
 * Immutable value object holding a client version string and two flags, exposed through the
 * AdShieldOptions getters. Equality and hashing are defined by those three values, so two
 * instances with the same values are interchangeable as map keys or in comparisons.
 */
package unnamed;

public final class AdShield2Options extends AdShieldOptions {

    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final String clientVersion;
    public final boolean shouldGetAdvertisingId;
    public final boolean isGooglePlayServicesAvailable;

    public AdShield2Options(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable, AdShield2OptionsAccess access) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }

    @Override
    public final String getClientVersion() {
        return clientVersion;
    }

    @Override
    public final boolean getShouldGetAdvertisingId() {
        return shouldGetAdvertisingId;
    }

    @Override
    public final boolean isGooglePlayServicesAvailable() {
        return isGooglePlayServicesAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the getters of any AdShieldOptions rather than only this class, so
        // another implementation reporting the same three values counts as equal.
        if (obj instanceof AdShieldOptions) {
            AdShieldOptions adShieldOptions = (AdShieldOptions) obj;
            if (clientVersion.equals(adShieldOptions.getClientVersion()) && shouldGetAdvertisingId == adShieldOptions.getShouldGetAdvertisingId() && isGooglePlayServicesAvailable == adShieldOptions.isGooglePlayServicesAvailable()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order with XOR and multiplication. Each boolean contributes
        // 1231 for true and 1237 for false, as Boolean.hashCode does, so hashes match for objects
        // that equals treats as equal.
        return ((((clientVersion.hashCode() ^ 1000003) * 1000003) ^ (true != shouldGetAdvertisingId ? 1237 : 1231)) * 1000003) ^ (true != isGooglePlayServicesAvailable ? 1237 : 1231);
    }

    public final String toString() {
        String str = clientVersion;
        boolean z = shouldGetAdvertisingId;
        boolean z2 = isGooglePlayServicesAvailable;
        return new StringBuilder(String.valueOf(str).length() + 99).append("AdShield2Options{clientVersion=").append(str).append(", shouldGetAdvertisingId=").append(z).append(", isGooglePlayServicesAvailable=").append(z2).append("}").toString();
    }
}
