/*
 * Single-method callback that is given an EventLogger.
 */
package unnamed;

public interface ResultCallback19 {
    void onResult(EventLogger eventLogger);
}
