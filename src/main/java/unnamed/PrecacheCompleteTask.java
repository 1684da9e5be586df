/*
 * When run, reports a finished precache of src through the owner's web bridge as an
 * onPrecacheEvent carrying the source, the cached source and the byte count.
 */
package unnamed;

import java.util.HashMap;

public final class PrecacheCompleteTask implements Runnable {
    public final BaseWebBridge owner;
    public final String src;
    public final String cachedSrc;
    public final int totalBytes;

    public PrecacheCompleteTask(BaseWebBridge baseWebBridge, String src, String cachedSrc, int totalBytes) {
        this.owner = baseWebBridge;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        HashMap map = new HashMap();
        map.put("event", "precacheComplete");
        map.put("src", this.src);
        map.put("cachedSrc", this.cachedSrc);
        // Every map value is a string, so the byte count is converted, e.g. 2048 becomes "2048".
        map.put("totalBytes", Integer.toString(this.totalBytes));
        BaseWebBridge.dispatchEvent(this.owner, "onPrecacheEvent", map);
    }
}
