/*
 * Each get asks the first provider, then the second, and wraps both results in a new al7.
 */
package unnamed;

public final class DualProviderFactory4 implements e89 {
    public final p89<tk8> firstProvider;

    public final p89<ep8> secondProvider;

    public DualProviderFactory4(p89<tk8> provider, p89<ep8> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        return new al7(this.firstProvider.get(), this.secondProvider.get());
    }
}
