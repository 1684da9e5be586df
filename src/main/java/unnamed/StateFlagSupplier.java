/*
 * Holds one shared instance whose getValue forwards to a delegate built from a new flag, wrapped
 * in a CachingProvider and then in SupplierUtils.wrap.
 */
package unnamed;

public final class StateFlagSupplier implements ValueHolder4<StateFlagSource> {

    /**
     * Created in the static initializer, so the delegate chain is built once, when the class is
     * first initialized.
     */
    public static final StateFlagSupplier instance;

    public final ValueHolder4<StateFlagSource> delegate;


    static {
        StateFlagSupplier supplier = new StateFlagSupplier();
        instance = supplier;
    }


    public StateFlagSupplier() {
        ServicePackageSideScreenFlag flag = new ServicePackageSideScreenFlag();
        CachingProvider cachingProvider = new CachingProvider(flag);
        this.delegate = SupplierUtils.wrap(cachingProvider);
    }


    @Override
    public StateFlagSource getValue() {
        return this.delegate.getValue();
    }
}
