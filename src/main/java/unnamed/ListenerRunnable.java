/*
 * Runnable that registers a listener with the host state's registrar, if one is present.
 */
package unnamed;

public final class ListenerRunnable implements Runnable {

    public final ListenerHost.State holder;
    public final RegisteredListener listener;

    public ListenerRunnable(ListenerHost.State state, RegisteredListener registeredListener) {
        this.holder = state;
        listener = registeredListener;
    }

    @Override
    public final void run() {
        ListenerHost.State state = holder;
        RegisteredListener registeredListener = listener;
        // The null check and the register call both run while holding the state's lock, so the
        // registrar read here is the one used. When the registrar is null, the listener is not
        // registered and nothing else happens.
        synchronized (state.lock) {
            ListenerRegistrar registrar = state.registrar;
            if (registrar != null) {
                registrar.register(registeredListener);
            }
        }
    }
}
