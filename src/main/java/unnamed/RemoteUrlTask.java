/*
 * Runs one request against a remote service once the client connects. The request is either by
 * cache key (mode 2) or by URL (mode 3), and the result is passed to RemoteResultCallback. The
 * shared lock and the connecting flag make sure the request is sent once. Any other mode, a failed
 * connection or a failing call ends the shared future with StateException2(0).
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

public final class RemoteUrlTask extends RemoteClientTask {
    public String remoteUrl;
    /**
     * requestMode starts at 1, which leads to the error path unless a caller sets it to 2 or 3
     * before the client connects.
     */
    public int requestMode = 1;

    public RemoteUrlTask(Context context) {
        // The client runs its callbacks on the push manager's looper and reports both connection
        // success and failure to this task.
        Looper looper = ServiceLocator.INSTANCE.pushManager.getLooper();
        client = new RemoteServiceClient(context, looper, this, this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        int mode;
        synchronized (lock) {
            // A second onConnected call finds connecting already set and does nothing, so the
            // request is sent at most once.
            if (!connecting) {
                connecting = true;
                try {
                    mode = requestMode;
                    if (mode == 2) {
                        // cacheKey comes from RemoteClientTask.
                        client.getService().fetchByCacheKey(cacheKey, new RemoteResultCallback(this));
                        return;
                    } else if (mode == 3) {
                        client.getService().fetchByUrl(remoteUrl, new RemoteResultCallback(this));
                        return;
                    } else {
                        // Any mode other than 2 or 3 fails the future right away.
                        future.setException(new StateException2(0));
                        return;
                    }
                } catch (RemoteException | IllegalArgumentException e) {
                    // These two are expected call failures and end the future without a report.
                    future.setException(new StateException2(0));
                } catch (Throwable th) {
                    // Anything else is reported with the name of this path before the future is
                    // failed.
                    ErrorInfo info = ServiceLocator.INSTANCE.preferences;
                    ErrorReporterFactory.create(info.context, info.clientInfo)
                            .report(th, "RemoteUrlAndCacheKeyClientTask.onConnected");
                    future.setException(new StateException2(0));
                }
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionFailure connectionFailure) {
        AdsLogger.logInfo("Cannot connect to remote service, fallback to local instance.");
        // Caller must fall back on the future's exception, since the request never ran.
        future.setException(new StateException2(0));
    }
}
