/*
 * Runnable that always throws. An OutOfMemoryError cause is rethrown as a new OutOfMemoryError
 * carrying a query-size hint, and any other cause is wrapped in a RuntimeException.
 */
package unnamed;

public final class ErrorRethrower implements Runnable {
    public final Throwable cause;

    @Override
    public void run() {
        Throwable cause = this.cause;
        if (cause instanceof OutOfMemoryError) {
            OutOfMemoryError error = new OutOfMemoryError("Firestore (21.4.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
            error.initCause(cause);
            throw error;
        }
        throw new RuntimeException("Internal error in Cloud Firestore (21.4.0).", cause);
    }

    public ErrorRethrower(Throwable cause) {
        this.cause = cause;
    }
}
