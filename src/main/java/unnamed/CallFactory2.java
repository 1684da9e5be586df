/*
 * Builds a future that will yield a RetT for the given request data.
 */
package unnamed;

public interface CallFactory2<RetT> {
  ListenableFuture2<RetT> create(final RequestData data);
}
