/*
 * Version policy that chooses between a local and a remote module by comparing their versions.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions selector) {
        DynamiteModule.VersionPolicy.SelectionResult aVar2 = new DynamiteModule.VersionPolicy.SelectionResult();
        int a = selector.getLocalVersion(context, str);
        aVar2.localVersion = a;
        if (a != 0) {
            // When a local version exists, the remote lookup gets false; when there is none, it
            // gets true.
            aVar2.remoteVersion = selector.getRemoteVersion(context, str, false);
        } else {
            aVar2.remoteVersion = selector.getRemoteVersion(context, str, true);
        }
        int i = aVar2.localVersion;
        // 0: no module, -1: local, 1: remote
        if (i == 0 && aVar2.remoteVersion == 0) {
            aVar2.selection = 0;
        } else if (i >= aVar2.remoteVersion) {
            aVar2.selection = -1;
        } else {
            aVar2.selection = 1;
        }
        return aVar2;
    }
}
