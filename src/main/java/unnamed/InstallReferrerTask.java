/*
 * Asks the referrer service for the referrer of one package, on a background thread. The holder
 * supplies both the checker, whose host gives the executor and the logger, and the package name.
 */
package unnamed;

import android.content.ServiceConnection;
import android.os.Bundle;

public final class InstallReferrerTask implements Runnable {
    public final ReferrerHolder referrerHolder;
    public final InstallReferrerService referrerService;
    public final ServiceConnection connection;

    public InstallReferrerTask(ReferrerHolder referrerHolder, InstallReferrerService referrerService, ServiceConnection connection) {
        this.referrerHolder = referrerHolder;
        this.referrerService = referrerService;
        this.connection = connection;
    }

    @Override
    public final void run() {
        ReferrerHolder holder = this.referrerHolder;
        PlayStoreCompatibilityChecker checker = holder.checker;
        String packageName = holder.packageName;
        InstallReferrerService referrerService = this.referrerService;
        // Fails unless the task is running off the main thread.
        checker.host.getExecutor().assertBackground();
        Bundle bundle = new Bundle();
        // The request bundle carries only the package name, under the key package_name.
        bundle.putString("package_name", packageName);

        try {
            // A null reply and a thrown exception are both logged as warnings rather than passed
            // on; an exception's message goes into the log detail.
            if (referrerService.requestReferrer(bundle) == null) {
                checker.host.getLogger().warnings.log("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            checker.host.getLogger().warnings.logWithDetail("Exception occurred while retrieving the Install Referrer", e.getMessage());
        }
        checker.host.getExecutor().assertBackground();
        AppContext.assertInitialized();
        throw null;
    }
}
