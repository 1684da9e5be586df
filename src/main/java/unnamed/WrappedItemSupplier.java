/*
 * Factory that takes an Item from the held provider on each get and wraps it in a new
 * BundleProvider.
 */
package unnamed;

public final class WrappedItemSupplier implements Factory {
    public final Provider4<Item> source;

    @Override
    public final Object get() {
        return new BundleProvider(this.source.get());
    }

    public WrappedItemSupplier(Provider4<Item> provider4) {
        this.source = provider4;
    }
}
