package unnamed;

import android.content.ComponentName;

/**
 * Passes the component name of a connection record on to the connection registry.
 */
public final class ServiceDisconnectTask implements Runnable {

    public final ServiceConnectionRecord connection;
    public final ComponentName componentName;

    public ServiceDisconnectTask(
            ServiceConnectionRecord connection,
            ComponentName componentName) {
        this.connection = connection;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        ConnectionRegistry.onServiceDisconnected(connection.key, componentName);
    }
}
