/*
 * Remote call whose shared instance ignores its input and returns an already completed future
 * holding an AdLoadException for a timeout.
 */
package unnamed;

public final class TimeoutErrorMapper implements RemoteCall {
    public static final RemoteCall INSTANCE = new TimeoutErrorMapper();

    @Override
    public final ListenableFuture2 execute(Object obj) {
        return new Futures.ImmediateFuture<>(new AdLoadException("Timed out waiting for ad response.", 2));
    }
}
