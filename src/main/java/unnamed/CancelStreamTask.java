/*
 * Runs a single cancellation check for one HTTP/2 stream. If the connection's cancel handler
 * reports the stream cancelled, a RST_STREAM with CANCEL is written. When the stream is cancelled
 * or this was its last frame, the stream is dropped from the connection's stream map while holding
 * the connection's monitor.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class CancelStreamTask extends QueueTask {
  public final MultiplexedConnection connection;
  public final int streamId;
  public final HeaderBlock requestHeaders;
  public final int index;
  public final boolean last;
  @Override public long runOnce() {
    try {
      boolean cancelled = this.connection.cancelHandler.cancelIfNeeded(streamId,
          requestHeaders, index, last);
      if (cancelled) {
        this.connection.writer.rstStream(streamId, ErrorCode.CANCEL);
      }
      // If rstStream throws, the IOException lands in the empty catch, so the removal below is
      // skipped for that stream.
      if (cancelled || last) {
        synchronized (connection) {
          this.connection.streams.remove(streamId);
        }
      }
    } catch (IOException ignored) {
    }
    // Every path returns -1L, including the one where an IOException is swallowed.
    return -1L;
  }
  public CancelStreamTask(String executeName, boolean executeCancelable, String name,
      boolean cancelable, MultiplexedConnection connection, int streamId, HeaderBlock requestHeaders,
      int index, boolean last) {
    super(name, cancelable);
    this.connection = connection;
    this.streamId = streamId;
    this.requestHeaders = requestHeaders;
    this.index = index;
    this.last = last;
  }
}
