/*
 * Builds a new UserDevicePair on every get() call from a timestamp provider and a device-info
 * provider.
 */
package unnamed;

public final class DualProviderFactory3 implements Provider2 {

    public final Provider4<TimestampProvider> timestampProvider;
    public final Provider4<DeviceInfo> deviceInfoProvider;

    public DualProviderFactory3(Provider4<TimestampProvider> timestampProvider, Provider4<DeviceInfo> deviceInfoProvider) {
        this.timestampProvider = timestampProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried anew each call, timestamp first, so nothing is cached.
        return new UserDevicePair(
                this.timestampProvider.get(),
                this.deviceInfoProvider.get()
        );
    }

}
