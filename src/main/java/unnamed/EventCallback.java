/*
 * Listener for an operation that reports an error code with a message, a DataException result, or
 * completion.
 */
package unnamed;

public interface EventCallback {
    void onError(int errorCode, String errorMessage);
    void onResult(DataException result);
    void onComplete();
}
