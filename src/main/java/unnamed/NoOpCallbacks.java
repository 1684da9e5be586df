/*
 * SignalListener with empty bodies for every callback, so start, signal, connect, disconnect, stop
 * and close events are discarded.
 */
package unnamed;

public final class NoOpCallbacks implements SignalListener {

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSignal(SignalSource source, String name, String value) {
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onClose() {
    }
}
