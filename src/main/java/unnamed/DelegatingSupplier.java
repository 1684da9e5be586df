/*
 * Supplies the owner source's current value, read at each call rather than captured once.
 */
package unnamed;

public final class DelegatingSupplier implements Provider2 {
    public final SourceIndexPair owner;

    public DelegatingSupplier(SourceIndexPair sourceIndexPair) {
        this.owner = sourceIndexPair;
    }

    @Override
    public final Object get() {
        return this.owner.source.value;
    }
}
