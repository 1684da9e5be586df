/*
 * Holds the request handler that produces ad responses for requests of type R.
 */
package unnamed;

public final class AdResultHolder<R extends AdRequestProvider<AdT>, AdT extends AdObject> {
    public final RequestHandler2<R, AdResponse<AdT>> resultSource;

    public AdResultHolder(RequestHandler2<R, AdResponse<AdT>> requestHandler2) {
        this.resultSource = requestHandler2;
    }
}
