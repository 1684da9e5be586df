/*
 * Mutable request status whose fields start idle: not loading, not failed, timestamp 0, no error.
 */
package unnamed;

public final class RequestState {
    public boolean isFailed = false;
    public boolean isLoading = false;
    public long timestamp = 0;
    public RequestError error = null;
    public String token;
}
