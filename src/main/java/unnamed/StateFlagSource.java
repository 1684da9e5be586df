/*
 * Declares two separate boolean queries, one for a locked state and one for readiness.
 */
package unnamed;

public interface StateFlagSource {
    boolean isLocked();

    boolean isReady();
}
