/*
 * Shared stateless mapper that casts its input to a String and returns an already completed future
 * wrapping it in a MessageIdBundleWriter.
 */
package unnamed;

public final class ConnectionIdMapper3 implements RemoteCall {
    public static final RemoteCall INSTANCE = new ConnectionIdMapper3();

    @Override
    public final ListenableFuture2 apply(Object obj) {
        String str = (String) obj;
        return Futures2.immediateFuture(new MessageIdBundleWriter(str));
    }
}
