/*
 * Ignores the incoming throwable and returns an already completed future holding null.
 */
package unnamed;

public final class NullFutureRemoteCall implements RemoteCall {

    public static final RemoteCall INSTANCE = new NullFutureRemoteCall();

    @Override
    public final ListenableFuture2 execute(Object obj) {
        // The argument is cast even though it is unused, so a value that is not a Throwable throws
        // ClassCastException.
        Throwable e = (Throwable) obj;
        return FutureUtils.immediateFuture(null);
    }
}
