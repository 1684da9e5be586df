package unnamed;

import java.util.List;

import okhttp3.internal.http2.ErrorCode;

/**
 * Callbacks for server-pushed HTTP/2 streams, with each call identified by its streamId.
 */
public interface PushObserver {
  /** Describes a request being pushed. */
  boolean onRequest(int streamId, List<Header> requestHeaders);

  /** Describes a response header block. */
  boolean onHeaders(int streamId, List<Header> responseHeaders, boolean inFinished);

  /** Describes a chunk of response data. */
  boolean onData(int streamId, BufferedByteSource source, int byteCount, boolean inFinished);

  /** Indicates the reason why this stream was canceled. */
  void onReset(int streamId, ErrorCode errorCode);

  /**
   * Shared instance used wherever no custom handling of pushes is supplied.
   */
  PushObserver CANCEL = new NoOpHttp2Listener();
}
