/*
 * Carries an application's ApplicationInfo and optional PackageInfo. It hands itself out as an
 * already-completed future and writes the package name and version code into a Bundle.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class AppInfoBundle implements BundleSetter, FlowProvider<BundleSetter<Bundle>> {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public AppInfoBundle(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final ListenableFuture2<BundleSetter<Bundle>> getFlow() {
        // Completes at once with this same object, so callers awaiting the flow get the setter
        // with no background work.
        return Futures2.immediateFuture(this);
    }

    @Override
    public final void writeTo(Object obj) {
        Bundle bundle = (Bundle) obj;
        String str = this.applicationInfo.packageName;
        PackageInfo info = this.packageInfo;
        Integer num = info == null ? null : info.versionCode;
        bundle.putString("pn", str);
        // A null PackageInfo leaves the version unset instead of failing, so "vc" is then absent
        // from the bundle.
        if (num != null) {
            bundle.putInt("vc", num.intValue());
        }
    }
}
