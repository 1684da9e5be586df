/*
 * Stateless singleton mapper that casts its input to an InputStream and then returns an immediate
 * future of null.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamMapper implements RemoteCall {

    public static final RemoteCall INSTANCE = new InputStreamMapper();

    @Override
    public final ListenableFuture2 map(Object apply) {
        // An input that is not an InputStream throws ClassCastException.
        InputStream it = (InputStream) apply;
        return Futures2.immediateFuture(null);
    }
}
