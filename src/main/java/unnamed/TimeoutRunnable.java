/*
 * Runnable that fails a binding connection with a timeout message when it is still binding at the
 * time it runs.
 */
package unnamed;

public final class TimeoutRunnable implements Runnable {
    public final BindingConnection binder;

    public TimeoutRunnable(BindingConnection connection) {
        binder = connection;
    }

    @Override
    public final void run() {
        BindingConnection connection = binder;
        // The state check and the failure happen under the connection's monitor, so a connection
        // that already left state 1 is not failed.
        synchronized (connection) {
            // state 1: the connection is still binding
            if (connection.state == 1) {
                connection.fail(1, "Timed out while binding");
            }
        }
    }
}
