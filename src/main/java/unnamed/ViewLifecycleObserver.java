/*
 * Forwards context lifecycle events to a WebViewHost, but only when the webViewEnabled setting is
 * on at construction; otherwise every callback does nothing. A start destroys the host, a stop
 * resumes it and a destroy pauses it.
 */
package unnamed;

import android.content.Context;

public final class ViewLifecycleObserver implements ContextLifecycleCallbacks {
    public final WebViewHost delegate;

    public ViewLifecycleObserver(WebViewHost delegate) {
        boolean webViewEnabled = SettingsHolder.INSTANCE
                .settings
                .getValue(PrefKeys.webViewEnabled);

        // The setting is read only once, so changing it later neither attaches nor detaches the
        // delegate.
        this.delegate = webViewEnabled ? delegate : null;
    }

    @Override
    public final void onContextStarted(Context context) {
        WebViewHost webViewHost = this.delegate;

        if (webViewHost != null) {
            webViewHost.destroy();
        }
    }

    @Override
    public final void onContextStopped(Context context) {
        WebViewHost webViewHost = this.delegate;

        if (webViewHost != null) {
            webViewHost.onResume();
        }
    }

    @Override
    public final void onContextDestroyed(Context context) {
        WebViewHost webViewHost = this.delegate;

        if (webViewHost != null) {
            webViewHost.onPause();
        }
    }
}
