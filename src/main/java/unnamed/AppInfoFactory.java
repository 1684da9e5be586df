/*
 * Builds an AdRequestBuilder from ten injected providers. The constructor and the static create
 * method only store the providers, and nothing is read until get() is called. Each get() call then
 * queries the providers afresh and returns a new builder. The cookies provider is the one
 * exception: get() does not call it but passes it on wrapped by Lazies.lazy, so the builder
 * receives the wrapper rather than a resolved future.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class AppInfoFactory implements Provider2 {
   /**
    * Each field holds a provider whose value is fetched on every get() call rather than cached
    * here.
    */
   public final Provider4<Session> sessionProvider;
   public final Provider4<ConfigStore> accountProvider;
   public final Provider4<ApplicationInfo> applicationInfoProvider;
   public final Provider4<String> packageNameProvider;
   public final Provider4<List<String>> permissionsProvider;
   public final Provider4<PackageInfo> packageInfoProvider;
   public final Provider4<ListenableFuture2<String>> cookiesProvider;
   public final Provider4<ConnectionSettings> settingsProvider;
   public final Provider4<String> deviceIdProvider;
   public final Provider4<ParallelFetcher<Bundle>> bundleProvider;

   public AppInfoFactory(Provider4<Session> sessionProvider, Provider4<ConfigStore> accountProvider, Provider4<ApplicationInfo> applicationInfoProvider, Provider4<String> packageNameProvider, Provider4<List<String>> permissionsProvider, Provider4<PackageInfo> packageInfoProvider, Provider4<ListenableFuture2<String>> cookiesProvider, Provider4<ConnectionSettings> settingsProvider, Provider4<String> deviceIdProvider, Provider4<ParallelFetcher<Bundle>> bundleProvider) {
      this.sessionProvider = sessionProvider;
      this.accountProvider = accountProvider;
      this.applicationInfoProvider = applicationInfoProvider;
      this.packageNameProvider = packageNameProvider;
      this.permissionsProvider = permissionsProvider;
      this.packageInfoProvider = packageInfoProvider;
      this.cookiesProvider = cookiesProvider;
      this.settingsProvider = settingsProvider;
      this.deviceIdProvider = deviceIdProvider;
      this.bundleProvider = bundleProvider;
   }

   /**
    * Static factory with the same parameter order as the constructor; it does nothing beyond
    * calling it.
    */
   public static AppInfoFactory create(Provider4<Session> sessionProvider, Provider4<ConfigStore> accountProvider, Provider4<ApplicationInfo> applicationInfoProvider, Provider4<String> packageNameProvider, Provider4<List<String>> permissionsProvider, Provider4<PackageInfo> packageInfoProvider, Provider4<ListenableFuture2<String>> cookiesProvider, Provider4<ConnectionSettings> settingsProvider, Provider4<String> deviceIdProvider, Provider4<ParallelFetcher<Bundle>> bundleProvider) {
      return new AppInfoFactory(sessionProvider, accountProvider, applicationInfoProvider, packageNameProvider, permissionsProvider, packageInfoProvider, cookiesProvider, settingsProvider, deviceIdProvider, bundleProvider);
   }

   @Override
   public final Object get() {
      Session session = this.sessionProvider.get();
      ConfigStore account = this.accountProvider.get();
      ApplicationInfo applicationInfo = this.applicationInfoProvider.get();
      String packageName = this.packageNameProvider.get();
      List<String> permissions = this.permissionsProvider.get();
      PackageInfo packageInfo = this.packageInfoProvider.get();
      // Unlike the other nine, this provider is not invoked here; Lazies.lazy wraps it and the
      // wrapper goes to the builder.
      Lazy cookies = Lazies.lazy(this.cookiesProvider);
      ConnectionSettings settings = this.settingsProvider.get();
      String deviceId = this.deviceIdProvider.get();
      ParallelFetcher<Bundle> bundleFetcher = this.bundleProvider.get();
      return new AdRequestBuilder(session, account, applicationInfo, packageName, permissions, packageInfo, cookies, settings, deviceId, bundleFetcher);
   }
}
