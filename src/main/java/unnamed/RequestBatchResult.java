/*
 * RequestCallSpec that also holds a builder callback, passing features and init to the parent with
 * null.
 */
package unnamed;

public final class RequestBatchResult extends RequestCallSpec {
    public final RequestCallSpec.Builder callback;

    public RequestBatchResult(RequestCallSpec.Builder callback2, Feature2[] features, boolean init) {
        super(features, init, null);
        callback = callback2;
    }
}
