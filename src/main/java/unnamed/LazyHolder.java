/*
 * Pairs a readiness flag with an l8d value, both volatile so writes become visible to other
 * threads without locking.
 */
package unnamed;

public class LazyHolder {
    public volatile boolean ready;
    public volatile l8d value;

}
