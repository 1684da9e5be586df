/*
 * Adapts a remote call whose request is a `Bundle`: the order store of the service locator
 * converts it, and the parallel fetcher's future is returned unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class BundleRequestMapper implements RemoteCall {

    /** The Parallel Fetcher to delegate to */
    public final ParallelFetcher delegate;

    public BundleRequestMapper(ParallelFetcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ListenableFuture2 execute(Object request) {
        ParallelFetcher co = delegate;

        // A request that is not a `Bundle` fails with `ClassCastException` before any fetch
        // starts.
        ListenableFuture2 result = co.fetchAll(
                ServiceLocator.INSTANCE.orderStore.fromBundle((Bundle) request));

        return result;
    }
}
