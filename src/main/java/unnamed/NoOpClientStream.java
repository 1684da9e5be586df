/*
 * Client stream in which every operation is an empty method, exposed as one shared INSTANCE. It
 * keeps no state, so all callers can share it, and writes, requests, settings, cancel and
 * halfClose have no effect.
 */
package unnamed;

import io.grpc.Status;
import io.grpc.internal.ClientStreamListener;

import java.io.InputStream;

public class NoOpClientStream implements ClientCallStream {
  public static final NoOpClientStream INSTANCE = new NoOpClientStream();

  @Override
  public void flush() {}

  @Override
  public void writeMessage(InputStream message) {}

  @Override
  public void request(int numMessages) {}

  @Override
  public void setMessageCompression(boolean enable) {}

  /**
   * The listener is neither stored nor called, so whoever starts this stream receives no headers,
   * messages or close event.
   */
  @Override
  public void start(ClientStreamListener listener) {}

  @Override
  public void setCompressor(ContentEncoding compressor) {}

  @Override
  public void setMaxInboundMessageSize(int maxSize) {}

  @Override
  public void setMaxOutboundMessageSize(int maxSize) {}

  @Override
  public void setDecoding(MessageEncoding encoding) {}

  @Override
  public void setAuthority(String authority) {}

  /**
   * Cancelling changes nothing, and since start kept no listener, no close notification follows.
   */
  @Override
  public void cancel(Status reason) {}

  @Override
  public void halfClose() {}

  @Override
  public void setDeadline(CallDeadline deadline) {}
}
