/*
 * Maps a failed remote call to an already-completed future holding an AdIdJsonInserter built from
 * the provider's package name, so the caller gets a value instead of the failure.
 */
package unnamed;

public final class ErrorResultMapper implements RemoteCall {
    public final PackageVersionProvider provider;

    public ErrorResultMapper(PackageVersionProvider packageVersionProvider) {
        this.provider = packageVersionProvider;
    }

    @Override
    public final ListenableFuture2 execute(Object obj) {
        PackageVersionProvider provider = this.provider;
        Throwable throwable = (Throwable) obj;
        return Futures2.immediateFuture(new AdIdJsonInserter(provider.packageName));
    }
}
