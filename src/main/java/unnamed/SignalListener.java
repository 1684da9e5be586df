/*
 * Callbacks for connect, start, stop, disconnect and close events, and for key-value signals tied
 * to a connection service.
 */
package unnamed;

public interface SignalListener {

    void onConnected();

    void onStart();

    void onStop();

    void onDisconnected();

    void onSignal(ConnectionService connectionService, String key, String value);

    void onClose();
}
