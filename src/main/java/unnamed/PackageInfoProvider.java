/*
 * Provider that looks up PackageInfo for the application's own package name. The context and the
 * ApplicationInfo come from two injected providers.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoProvider implements Provider2 {

    public final Provider4<Context> contextProvider;
    public final Provider4<ApplicationInfo> applicationInfoProvider;

    public PackageInfoProvider(Provider4<Context> contextProvider, Provider4<ApplicationInfo> applicationInfoProvider)
    {

        this.contextProvider = contextProvider;
        this.applicationInfoProvider = applicationInfoProvider;
    }

    @Override
    public final Object get()
    {
        // Both providers are asked on every get, so no PackageInfo is cached here.
        Context context = contextProvider.get();
        ApplicationInfo info = applicationInfoProvider.get();
        PackageInfo packageinfo1 = null;

        try
        {
            // Flags 0 asks for the basic package info only. When the package name is not found,
            // the exception is swallowed and get returns null.
            packageinfo1 = PackageManagerHelper.getPackageManager(context).getPackageInfo(info.packageName, 0);
        }
        catch(PackageManager.NameNotFoundException e) { }
        return packageinfo1;
    }
}
