/*
 * Keeps the StateFactory passed in at construction. The module and FqName go to
 * PackageFragmentBase. Each subclass supplies the package's ResolverFactory through
 * getPackageData.
 */
package unnamed;

public abstract class AbstractPackageFragment extends PackageFragmentBase {
    public final StateFactory storageManager;

    public AbstractPackageFragment(FqName fqName, StateFactory storageManager, PackageModule module) {
        super(module, fqName);
        Intrinsics.f(fqName, "fqName");
        Intrinsics.f(storageManager, "storageManager");
        Intrinsics.f(module, "module");
        this.storageManager = storageManager;
    }

    public abstract ResolverFactory getPackageData();
}
