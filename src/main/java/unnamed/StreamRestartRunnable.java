/*
 * Restarts the remote store's streams, but only while its network flag is enabled when run;
 * otherwise the run does nothing.
 */
package unnamed;

import com.google.firebase.firestore.util.Logger;

public final class StreamRestartRunnable implements Runnable {

    public final RemoteStore remoteStore;

    public StreamRestartRunnable(RemoteStore remoteStore) {
        this.remoteStore = remoteStore;
    }

    @Override
    public void run() {
        if (remoteStore.networkEnabled) {
            Logger.debug("RemoteStore", "Restarting streams for network reachability change.");
            remoteStore.restartStreams();
        }
    }
}
