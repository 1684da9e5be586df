/*
 * Keeps a thread-safe copy of a header source's values; later changes to the source's map are not
 * seen here.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class HeaderStore {
  public ConcurrentHashMap<String, String> headers;

  public HeaderStore(HeaderSource headerSource) {
    Objects.requireNonNull(headerSource);
    this.headers = new ConcurrentHashMap<>(headerSource.values);
  }
}
