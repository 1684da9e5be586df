/*
 * ErrorLogger2 that discards every error, message and rate it is given.
 */
package unnamed;

public final class NoOpErrorHandler implements ErrorLogger2 {
    @Override
    public final void logError(Throwable error, String message) {
    }

    @Override
    public final void logErrorWithRate(Throwable error, String message, float rate) {
    }
}
