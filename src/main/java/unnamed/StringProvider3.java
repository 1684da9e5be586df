/*
 * A provider that gets a UserDevicePair from its upstream provider and returns the string in its
 * details. A null string throws NullPointerException with the @Provides message instead of being
 * returned.
 */
package unnamed;

import java.util.Objects;

public final class StringProvider3 implements Provider2 {
    public final Provider4<UserDevicePair> upstreamProvider;
    public final RequestConfig module;

    public static String provideString(UserDevicePair userDevicePair) {
        String str = userDevicePair.details.value;
        // Null is rejected here so that a non-nullable binding never hands out null.
        Objects.requireNonNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }

    public StringProvider3(RequestConfig requestConfig, Provider4<UserDevicePair> provider4) {
        this.module = requestConfig;
        this.upstreamProvider = provider4;
    }

    @Override
    public final Object get() {
        return provideString(this.upstreamProvider.get());
    }
}
