/*
 * Provider that builds a new HeaderBundle on each get from one fresh value of each held provider,
 * reading the HeaderStore provider before the HeaderConfig one.
 */
package unnamed;

public final class DualProviderFactory2 implements Provider2 {
    public final Provider4<HeaderStore> firstProvider;
    public final Provider4<HeaderConfig> secondProvider;

    public DualProviderFactory2(Provider4<HeaderStore> firstProvider, Provider4<HeaderConfig> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new HeaderBundle(this.firstProvider.get(), this.secondProvider.get());
    }
}
