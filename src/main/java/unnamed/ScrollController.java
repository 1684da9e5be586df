/*
 * A contract for a process that can be started, stopped and cleared, and queried for its current
 * state.
 */
package unnamed;

public interface ScrollController {
    void clear();

    boolean isPaused();

    boolean isRunning();

    boolean isStopped();

    void start();

    void stop();
}
