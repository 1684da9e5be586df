/*
 * Guarded section that, when executed, runs the owner's store query for the captured request and
 * returns the query's result.
 */
package unnamed;

public final class DeferredLoader implements GuardedRunner.Section {
    public final EventStore owner;
    public final EventMetadata request;

    public DeferredLoader(EventStore owner, EventMetadata request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object execute() {
        return this.owner.store.query(this.request);
    }
}
