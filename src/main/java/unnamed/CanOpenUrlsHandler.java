/*
 * Answers a web-view message that asks which URLs the device can open. The comma-separated "urls"
 * value is split into entries, and the package manager is asked whether any activity resolves each
 * one. The result goes back as an "openableURLs" map keyed by the raw entry. An entry may name an
 * intent action after a semicolon, as in "tel:5;android.intent.action.DIAL". Without one, the VIEW
 * action is used.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class CanOpenUrlsHandler implements ContextMapConsumer {
    public static final ContextMapConsumer INSTANCE = new CanOpenUrlsHandler();

    @Override
    public final void send(Object obj, Map map) {
        ContextReleasingPlugin contextReleasingPlugin = (ContextReleasingPlugin) obj;
        ContextMapConsumer<WebViewHost> contextMapConsumer = GmsgHandlers.DEFAULT;
        String str = (String) map.get("urls");
        // A missing or empty "urls" value is logged and gets no reply at all.
        if (TextUtils.isEmpty(str)) {
            AdLogger.log("URLs missing in canOpenURLs GMSG.");
            return;
        }
        String[] split = str.split(",");
        HashMap hashMap = new HashMap();
        PackageManager packageManager = contextReleasingPlugin.getContext().getPackageManager();
        for (String str2 : split) {
            // The limit of 2 splits at the first semicolon only, so the action part keeps any
            // later semicolons.
            String[] split2 = str2.split(";", 2);
            boolean canOpen = false;
            String trim = split2[0].trim();
            String trim2 = split2.length > 1 ? split2[1].trim() : "android.intent.action.VIEW";
            Intent intent = new Intent(trim2, Uri.parse(trim));
            if (packageManager.resolveActivity(intent, 65536) != null) {
                canOpen = true;
            }
            // The key is the untrimmed entry, so " tel:5" keeps its leading space in the reply.
            hashMap.put(str2, Boolean.valueOf(canOpen));
        }
        ((WebViewBridge) contextReleasingPlugin).sendMessage("openableURLs", hashMap);
    }
}
