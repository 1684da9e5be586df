/*
 * Finds the class data for a class id by searching the package fragments of that class's package
 * and delegating to the class data finder of each deserialized fragment.
 */
package unnamed;

public final class ClassResolver implements ClassDataFinder {
    public final PackageFragmentProvider packageFragmentProvider;

    public ClassResolver(PackageFragmentProvider packageFragmentProvider) {
        Intrinsics.f(packageFragmentProvider, "packageFragmentProvider");
        this.packageFragmentProvider = packageFragmentProvider;
    }

    @Override
    public ClassData findClassData(ClassId classId) {
        Intrinsics.f(classId, "classId");
        PackageFragmentProvider packageFragmentProvider = this.packageFragmentProvider;
        FqName packageFqName = classId.getPackageFqName();
        Intrinsics.b(packageFqName, "classId.packageFqName");
        // Fragments are tried in the order the provider returns them, and the first non-null
        // result wins; fragments of any other kind are skipped, and null means no deserialized
        // fragment knew the class.
        for (PackageFragmentDescriptor packageFragment : packageFragmentProvider.getPackageFragments(packageFqName)) {
            if (packageFragment instanceof DeserializedPackageFragment) {
                ClassData deserialize = ((DeserializedPackageFragment) packageFragment).getClassDataFinder().findClassData(classId);
                if (deserialize != null) {
                    return deserialize;
                }
            }
        }
        return null;
    }
}
