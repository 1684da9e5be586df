/*
 * Holds the stores, clock, scheduler, logger and two name-keyed tables taken from a
 * SessionCallbacks. DEFAULT is built once, when the class loads, from a new SessionCallbacks.
 */
package unnamed;

public final class ComponentRegistry {

    public static final ComponentRegistry DEFAULT;
    public final CallbackInterface primaryStore;
    public final SecondaryStore secondaryStore;
    public final RemoteResultCallback clock;
    public final SmallArrayMap<String, TableFunction> functionTable;
    public final SmallArrayMap<String, TableEntry> entryTable;
    public final ResponseListener scheduler;
    public final IProductEventListener logger;

    public ComponentRegistry(SessionCallbacks sessionCallbacks, RegistryMarker marker) {
        this.primaryStore = sessionCallbacks.primaryStore;
        this.secondaryStore = sessionCallbacks.secondaryStore;
        this.clock = sessionCallbacks.clock;
        this.functionTable = new SmallArrayMap<>(sessionCallbacks.functionTable);
        this.entryTable = new SmallArrayMap<>(sessionCallbacks.entryTable);
        this.scheduler = sessionCallbacks.scheduler;
        this.logger = sessionCallbacks.logger;
    }

    /**
     * Returns null when no entry is registered under the name.
     */
    public final TableEntry getEntryByName(String str) {
        return (TableEntry) this.entryTable.getOrDefault(str, null);
    }

    static {
        SessionCallbacks callbacks = new SessionCallbacks();
        DEFAULT = new ComponentRegistry(callbacks, null);
    }
}
