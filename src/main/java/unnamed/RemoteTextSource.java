/*
 * Two ways to fetch a URL's content as text, each returning a future.
 */
package unnamed;

public interface RemoteTextSource {
  ListenableFuture2<String> fetchPrimary(String url);

  ListenableFuture2<String> fetchFallback(String url);
}
