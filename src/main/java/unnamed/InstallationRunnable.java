/*
 * Runs one registration or token-refresh pass for the installation entry held by an
 * InstallationsManager, then saves the result and reports it. An errored or unregistered entry is
 * registered; a registered one gets a new auth token only when forced or expired. A
 * FirebaseInstallationsException is reported as a failure without saving anything. After saving,
 * the code notifies ID listeners, updates the cached ID for a registered entry, and signals
 * exactly one failure or success.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallation;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationRunnable implements Runnable {

    public final InstallationsManager installations;

    public final boolean forceRefresh;

    public InstallationRunnable(InstallationsManager installations, boolean forceRefresh) {
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        InstallationEntry persistedInstallationEntry;
        final InstallationsManager installations = this.installations;
        boolean forceRefresh = this.forceRefresh;
        InstallationEntry result = installations.getPersistedEntry();
        try {
            if (!result.isErrored() && result.getRegistrationStatus() != PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                if (forceRefresh || installations.utils.isAuthTokenExpired(result)) {
                    persistedInstallationEntry = installations.fetchAuthToken(result);
                } else {
                    // The token is still valid and no refresh was forced, so nothing is saved and
                    // no listener or callback runs.
                    return;
                }
            } else {
                persistedInstallationEntry = installations.registerInstallation(result);
            }
        } catch (FirebaseInstallationsException error) {
            installations.notifyFailure(error);
            return;
        }
        installations.savePersistedEntry(persistedInstallationEntry);
        synchronized (installations) {
            // Listeners fire only when the new ID differs from the one read at the start. The
            // listener set is iterated while holding the manager's monitor.
            if (installations.idListeners.size() != 0 && !result.getInstallationId().equals(persistedInstallationEntry.getInstallationId())) {
                Iterator<IdChangeListener> it = installations.idListeners.iterator();
                while (it.hasNext()) {
                    it.next().onIdChanged(persistedInstallationEntry.getInstallationId());
                }
            }
        }
        if (persistedInstallationEntry.isRegistered()) {
            installations.updateCachedId(((InstallationEntryImpl) persistedInstallationEntry).installationId);
        }
        if (persistedInstallationEntry.isErrored()) {
            installations.notifyFailure(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
        } else if (persistedInstallationEntry.isNotGenerated()) {
            installations.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
        } else {
            installations.notifySuccess(persistedInstallationEntry);
        }
    }

}
