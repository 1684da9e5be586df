/*
 * Builds a new ClientState on each get() from the provider's UserDevicePair and
 * DefaultOptions.DEFAULT. The AdModule argument is not stored.
 */
package unnamed;

public final class SdkWrapperProvider implements ObjectFactory {
    public final ValueProvider<UserDevicePair> sdkProvider;

    public SdkWrapperProvider(AdModule module, ValueProvider<UserDevicePair> provider) {
        this.sdkProvider = provider;
    }

    @Override
    public final Object get() {
        return new ClientState<>(this.sdkProvider.get(), DefaultOptions.DEFAULT);
    }
}
