/*
 * Picks which copy of a dynamite module to load by comparing the two version numbers returned by
 * the IVersions calls.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleSelector2 implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.a(context, str);

        result.remoteVersion = versions.b(context, str, true);

        int selection = 0;
        // If both versions are zero, selection stays 0. Otherwise a remote version below the local
        // one gives -1 and any other pair gives 1: local 3 and remote 5 yield 1, local 5 and
        // remote 0 yield -1, and equal versions yield 1.
        if (result.localVersion != 0 || result.remoteVersion != 0) {
            int remoteVersion = result.remoteVersion;
            int localVersion = result.localVersion;
            if (remoteVersion < localVersion) {
                selection = -1;
            } else {
                result.selection = 1;
                return result;
            }
        }
        result.selection = selection;
        return result;
    }
}
