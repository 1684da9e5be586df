/*
 * When called, collects the names of the permissions this app requests that are currently granted.
 * It reads the package info for its own package, then walks the parallel name and flag arrays. The
 * result is an empty list when the package is not found or either array is absent.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RequestedPermissionsTask implements Callable {

    public final ErrorInfo source;

    @Override
    public final Object call() {
        // Resolves a context from the stored source before querying the package manager.
        Context context = ContextUtils.getContext(this.source.context);
        ArrayList list = new ArrayList();
        try {
            // 4096 is PackageManager.GET_PERMISSIONS, which is needed for requestedPermissions and
            // their flags to be filled in.
            PackageInfo packageInfo = PackageManagerHelper.from(context).getPackageInfo(context.getApplicationInfo().packageName, 4096);
            if (!(packageInfo.requestedPermissions == null || packageInfo.requestedPermissionsFlags == null)) {
                int i = 0;
                while (true) {
                    // The arrays are parallel: flag i describes name i, so one index walks both.
                    String[] requestedPermissions = packageInfo.requestedPermissions;
                    if (i >= requestedPermissions.length) {
                        break;
                    }
                    // Keep only the permissions that are currently granted.
                    if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                        list.add(requestedPermissions[i]);
                    }
                    i++;
                }
            }
            return list;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package yields whatever was gathered, which here is still the empty list.
            return list;
        }
    }

    public RequestedPermissionsTask(ErrorInfo source) {
        this.source = source;
    }
}
