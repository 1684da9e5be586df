/*
 * Fills a new result from the selector: a nonzero localVersion sets c to 1 and skips the remote
 * lookup; otherwise remoteVersion is fetched and stored in a, and c becomes -1 only when it is
 * nonzero, else it keeps its initial value.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleLoader implements DynamiteModule.b {
    @Override
    public final DynamiteModule.b.a a(Context context, String module, DynamiteModule.b.b_2 selector) {
        DynamiteModule.b.a result = new DynamiteModule.b.a();
        int localVersion = selector.b(context, module, true);
        result.b = localVersion;

        if (localVersion != 0) {
            result.c = 1;
        } else {
            int remoteVersion = selector.a(context, module);
            result.a = remoteVersion;

            if (remoteVersion != 0) {
                result.c = -1;
            }
        }
        return result;
    }
}
