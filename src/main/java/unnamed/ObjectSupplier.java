/*
 * A provider that builds a new AdvertisingInfoFetcher on each get call.
 */
package unnamed;

public final class ObjectSupplier implements Provider2 {
    @Override
    public final Object get() {
        return new AdvertisingInfoFetcher();
    }
}
