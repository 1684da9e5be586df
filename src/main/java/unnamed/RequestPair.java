/*
 * Holds one RequestInfo and one RequestDetails together, both fixed at construction.
 */
package unnamed;

public final class RequestPair {
    public final RequestInfo first;
    public final RequestDetails second;

    public RequestPair(RequestInfo first, RequestDetails second) {
        this.first = first;
        this.second = second;
    }
}
