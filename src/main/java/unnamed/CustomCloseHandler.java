/*
 * Sets the host's muted state from the map's custom_close entry.
 */
package unnamed;

import java.util.Map;

public final class CustomCloseHandler implements ContextMapConsumer {


    @Override
    public final void send(Object object, Map map)
    {
        ((WebViewHost)object).setMuted("1".equals(map.get("custom_close")));
    }

}
