package unnamed;

/**
 * A function that takes zero arguments and returns nothing, similar to {@link Runnable}, but with {@code throws}
 * on the signature.
 */
public interface ThrowingRunnable {

    /**
     * Performs the operation.
     *
     * @throws TaskException if the operation fails
     */
    void run() throws TaskException;
}
