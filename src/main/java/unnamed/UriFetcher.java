/*
 * Processes the held Uri synchronously when load is called and returns the outcome as an
 * already-completed future, so an exception from processing is thrown by load itself.
 */
package unnamed;

import android.net.Uri;

public final class UriFetcher implements AsyncTransform {
  public final Uri uri;

  public UriFetcher(UriProcessor uriProcessor, Uri uri) {
    this.uri = uri;
  }

  @Override
  public final ListenableFuture load(Object obj) {
    return Futures2.immediateFuture(UriProcessor.process(this.uri));
  }
}
