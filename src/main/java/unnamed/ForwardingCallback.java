/*
 * ResponseListener adapter that passes every onResponse call, with all five arguments unchanged,
 * to handleResponse on the wrapped ModuleContext.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ForwardingCallback implements ResponseListener {
   public final ModuleContext delegate;

   public ForwardingCallback(ModuleContext delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onResponse(String url, int statusCode, Throwable e, byte[] bigCallbackData, Map<String, List<String>> headers) {
      this.delegate.handleResponse(url, statusCode, e, bigCallbackData, headers);
   }
}
