/*
 * Exposes one shared ProviderResult taken from a CachingProvider of MeasurementSessionFlags,
 * wrapped by o16.Q0. warmUp fetches it, calls load at once, and always returns true.
 */
package unnamed;

public final class SharedProvider2 implements ValueHolder4<ProviderResult> {
    public static final SharedProvider2 instance = new SharedProvider2();

    public static boolean warmUp() {
        instance.getValue().load();
        return true;
    }

    public final ValueHolder4<ProviderResult> provider = o16.Q0(new CachingProvider<ProviderResult>(new MeasurementSessionFlags()));

    public SharedProvider2() {

    }

    @Override
    public final ProviderResult getValue() {
        return this.provider.getValue();
    }
}
