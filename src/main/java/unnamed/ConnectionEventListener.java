/*
 * Listener combining the WebView bridge and JSON message callbacks, plus a two-string event
 * notification.
 */
package unnamed;

import org.json.JSONObject;

public interface ConnectionEventListener extends WebViewBridge, JsonMessageHandler {
    void notifyEvent(String str, String str2);

    @Override
    void onJsonReceived(String str, JSONObject jsonObject);

    @Override
    void onStatus(String str);
}
