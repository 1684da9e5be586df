/*
 * Ties a PackageFragment to a source. getSource always returns the shared Placeholder2.EMPTY, and
 * toString prints the fragment, a colon, and the key set of the fragment's V() result.
 */
package unnamed;

public final class PackageSource implements SourceHolder {
    public final PackageFragment packageFragment;

    @Override
    public Placeholder2 getSource() {
        final Placeholder2 noSourceFile = Placeholder2.EMPTY;
        Intrinsics.b(noSourceFile, "SourceFile.NO_SOURCE_FILE");
        return noSourceFile;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.packageFragment);
        sb.append(": ");
        sb.append(this.packageFragment.V().keySet());
        return sb.toString();
    }

    public PackageSource(final PackageFragment packageFragment) {
        Intrinsics.f(packageFragment, "packageFragment");
        this.packageFragment = packageFragment;
    }
}
