/*
 * Makes one attempt to deliver a stored event request. It first runs the storage cleanup under the
 * repository's guard. Then it uploads the request if the active network is connected, or otherwise
 * runs an OfflineTask for it under the same guard. onComplete runs at the end whatever happens.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class ConnectivityRetryRunnable implements Runnable {

    public final EventStore repository;
    public final EventMetadata request;
    public final int retryCount;
    public final Runnable onComplete;

    public ConnectivityRetryRunnable(EventStore repository, EventMetadata request, int retryCount, Runnable onComplete) {
        this.repository = repository;
        this.request = request;
        this.retryCount = retryCount;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        EventStore repository = this.repository;
        EventMetadata request = this.request;
        int retryCount = this.retryCount;
        Runnable onComplete = this.onComplete;
        Objects.requireNonNull(repository);

        try {
            repository.guard.runGuarded(repository.storage::cleanUp);

            NetworkInfo activeNetworkInfo = ((ConnectivityManager) repository.context.getSystemService("connectivity"))
                .getActiveNetworkInfo();

            // No active network counts as offline, and so does an active network that reports it
            // is not connected.
            boolean activeNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();

            if (!activeNetworkAvailable) {
                repository.guard.runGuarded(new OfflineTask(repository, request, retryCount));
            } else {
                repository.upload(request, retryCount);
            }
        } catch (CriticalSectionException unused) {
            // A CriticalSectionException thrown anywhere in the try block schedules a new attempt
            // with the retry count raised by one, so 2 becomes 3. Other exceptions propagate after
            // onComplete runs.
            repository.scheduler.schedule(request, retryCount + 1);
        } finally {
            // Runs in finally, so the caller is notified even when rescheduling happens or an
            // exception ends the attempt.
            onComplete.run();
        }
    }
}
