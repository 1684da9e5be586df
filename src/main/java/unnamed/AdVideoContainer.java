/*
 * Holds the context, view group and host bridge for ad video, plus an underlay reference that
 * starts null and is read only on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class AdVideoContainer {
    public final Context appContext;
    public final ViewGroup container;
    public final FragmentHost2 bridge;
    public SurfaceCallbacks underlay;

    public AdVideoContainer(Context context, ViewGroup viewGroup, WebViewHost webViewHost) {
        // Prefers the application context and falls back to the given one when that is null.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.container = viewGroup;
        this.bridge = webViewHost;
        this.underlay = null;
    }

    public final SurfaceCallbacks getAdVideoUnderlay() {
        GmsUtils.checkMainThread("getAdVideoUnderlay must be called from the UI thread.");
        return this.underlay;
    }
}
