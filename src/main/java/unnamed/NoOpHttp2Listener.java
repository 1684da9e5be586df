/*
 * An HTTP/2 listener that answers true to both header callbacks and the data callback. It discards
 * incoming data by skipping byteCount bytes from the source. For the error code callback it only
 * null-checks the code.
 */
package unnamed;

import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public final class NoOpHttp2Listener implements pud {
  @Override
  public boolean d(int streamId, wvd buffer, int byteCount, boolean last) {
    tpc.f(buffer, "source");
    ((tvd) buffer).skip((long) byteCount);
    return true;
  }

  @Override
  public boolean b(int streamId, List<ztd> list, boolean last) {
    tpc.f(list, "responseHeaders");
    return true;
  }

  @Override
  public boolean a(int streamId, List<ztd> list) {
    tpc.f(list, "requestHeaders");
    return true;
  }

  @Override
  public void c(int streamId, ErrorCode code) {
    tpc.f(code, "errorCode");
  }
}
