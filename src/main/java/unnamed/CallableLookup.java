/*
 * Callable that looks up its key in the owner's service store, initializing the service and
 * checking registration first.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableLookup implements Callable {
    public final DataServiceClient owner;
    public final String key;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // ensureInitialized runs before the store field is read, and checkRegistered before the
        // lookup, on every call.
        this.owner.service.ensureInitialized();
        DataStore store = this.owner.service.store;
        DataService.checkRegistered(store);
        return store.lookup(this.key);
    }

    public CallableLookup(DataServiceClient owner, String key) {
        this.owner = owner;
        this.key = key;
    }
}
