/*
 * Maps any throwable to an already-completed future holding null, ignoring the throwable itself.
 */
package unnamed;

public final class ErrorToNullMapper implements RemoteCall {
    public static final RemoteCall INSTANCE = new ErrorToNullMapper();

    @Override
    public final ListenableFuture2 execute(Object obj) {
        Throwable it = (Throwable) obj;
        return Futures2.immediateFuture(null);
    }
}
