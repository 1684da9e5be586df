/*
 * Collects a snapshot of the ad environment for the provider's context each time it is called, and
 * returns it as a new AdModuleInfo. The snapshot holds the enabled flag from PackageManagerHelper,
 * the availability from DeviceUtils, the configured ad unit id, the online state, the target SDK
 * and two values from DynamiteModule for the ads dynamite module. Nothing is cached, so every call
 * reads all of these again.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.Callable;

public final class AdModuleInfoCallable implements Callable {
    public final ContextBoundRepositoryProvider provider;

    public AdModuleInfoCallable(ContextBoundRepositoryProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object call() {
        ContextBoundRepositoryProvider provider = this.provider;
        boolean enabled = PackageManagerHelper.forContext(provider.context).isEnabled();
        DeviceUtils deviceUtils = AdsServices.instance.deviceUtils;
        boolean available = DeviceUtils.isAvailable(provider.context);
        String adUnitId = provider.adUnitConfig.adUnitId;
        NetworkUtils networkUtils = AdsServices.instance.networkUtils;
        boolean online = NetworkUtils.isOnline();
        DeviceUtils sdkDeviceUtils = AdsServices.instance.deviceUtils;
        ApplicationInfo applicationInfo = provider.context.getApplicationInfo();
        // A context without ApplicationInfo reports a target SDK of 0 instead of failing.
        int targetSdkVersion = applicationInfo == null ? 0 : applicationInfo.targetSdkVersion;
        // Both DynamiteModule lookups use the same module name and fill the last two AdModuleInfo
        // arguments, in this order.
        int remoteVersion = DynamiteModule.b(provider.context, "com.google.android.gms.ads.dynamite");
        int localVersion = DynamiteModule.a(provider.context, "com.google.android.gms.ads.dynamite");
        return new AdModuleInfo(enabled, available, adUnitId, online, targetSdkVersion, remoteVersion, localVersion);
    }
}
