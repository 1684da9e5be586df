/*
 * Callable wrapper that shuts down the stored helper through ConnectionShutdownHelper.shutdown
 * when it is called.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ShutdownTask implements Callable {
    public final ConnectionShutdownHelper target;

    public ShutdownTask(ConnectionShutdownHelper target) {
        this.target = target;
    }

    @Override
    public Object call() {
        ConnectionShutdownHelper.shutdown(target);
        // Returns null because shutdown produces no value.
        return null;
    }
}
