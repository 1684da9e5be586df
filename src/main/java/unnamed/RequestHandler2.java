/*
 * Runs a request for a connection with settings asynchronously, returning a future, and exposes
 * its request component.
 */
package unnamed;

public interface RequestHandler2<RequestComponentT, ResponseT> {
    ListenableFuture2<ResponseT> execute(ConnectionWithSettings connectionWithSettings, RequestContext<RequestComponentT> requestContext);

    RequestComponentT getComponent();
}
