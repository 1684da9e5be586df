/*
 * Callable that captures the contact store's current id and enabled flag in a ConnectionStatus;
 * one shared instance serves every caller.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConnectionStatusCallable implements Callable {
    public static final Callable instance = new ConnectionStatusCallable();

    @Override
    public final Object call() {
        ContactStore contactStore = ServiceLocator.INSTANCE.contactStore;
        String currentId;
        // The id is read under the store's lock, and the enabled flag is read by a separate call
        // after that lock is released.
        synchronized (contactStore.lock) {
            currentId = contactStore.currentId;
        }
        boolean enabled = ServiceLocator.INSTANCE.contactStore.isEnabled();
        return new ConnectionStatus(currentId, enabled);
    }
}
