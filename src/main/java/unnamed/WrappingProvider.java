/*
 * Each get builds a new gt7 around whatever the wrapped provider returns; nothing is cached here.
 */
package unnamed;

public final class WrappingProvider implements e89 {

    public final p89<so7> provider;

    public WrappingProvider(p89<so7> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new gt7(this.provider.get());
    }
}
