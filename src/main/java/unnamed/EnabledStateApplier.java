/*
 * Sets the host's auto-play to the opposite of the "disabled" parameter, so a missing parameter
 * leaves auto-play on.
 */
package unnamed;

import java.util.Map;

public final class EnabledStateApplier implements ContextMapConsumer {
   @Override
   public final void send(Object host, Map params) {
      ((WebViewHost)host).setAutoPlay(!Boolean.parseBoolean((String)params.get("disabled")));
   }
}
