/*
 * Callable that waits until call runs to build a DeleteProductFromPackRequest from three stored
 * ids, and gives a new request on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SessionFactoryCallable implements Callable {
    public final long firstId;
    public final long secondId;
    public final long thirdId;

    @Override
    public final Object call() {
        // The ids are passed on in the same order the constructor received them.
        return new DeleteProductFromPackRequest(firstId, secondId, thirdId);
    }

    public SessionFactoryCallable(long firstId, long secondId, long thirdId) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
    }
}
