/*
 * Holds one shared EMPTY marker, whose concrete class cannot be instantiated from outside
 * Sentinel.
 */
package unnamed;

public abstract class Sentinel {
    public static final Sentinel EMPTY = new SentinelImpl();

    public static final class SentinelImpl extends Sentinel {
        private SentinelImpl() {
        }
    }
}
