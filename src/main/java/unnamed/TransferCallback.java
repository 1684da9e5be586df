package unnamed;

/**
 * Receives status codes, progress as current and total, a final success flag with byte count, and
 * errors with message and exception.
 */
public interface TransferCallback {
    void onStatusChanged(int status);
    void onProgressChanged(int progress, int total);
    void onComplete(boolean success, long totalBytes);
    void onError(String errorMessage, Exception exception);
}
