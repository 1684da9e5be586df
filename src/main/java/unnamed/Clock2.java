/*
 * Declares a timing contract: a running check, the current time, and the time elapsed since an
 * earlier reading.
 */
package unnamed;

public interface Clock2 {
    boolean isRunning();

    long elapsedSince(long prevTimeMs);

    long now();
}
