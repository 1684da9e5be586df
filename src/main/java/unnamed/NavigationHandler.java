package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Passes navigation requests to a delegate, or opens the urls of the navigation settings when there is none.
 */
public final class NavigationHandler {

    public final Context context;

    public NavigationDelegate delegate;

    public NavigationSettings settings;

    public boolean suppressed;

    public NavigationHandler(final Context context, final NavigationDelegate delegate) {
        this.context = context;
        this.delegate = delegate;

        // initialSettings is always null, so settings always starts as a fresh NavigationSettings.
        // This keeps isEnabled and navigate from reading null right after construction.
        final NavigationSettings initialSettings = null;
        this.settings = initialSettings;

        if (initialSettings == null) {
            this.settings = new NavigationSettings();
        }
    }

    /**
     * Navigates to the url either using the {@link NavigationDelegate}, or by opening every configured navigation url
     * with the url filled in.
     *
     * @param url string representation of a url to navigate to
     */
    public final void navigate(final String url) {
        if (!isEnabled()) {
            return;
        }

        // A null url becomes an empty string so the delegate and the encoder always get a value.
        final String finalUrl = url == null ? "" : url;

        // A present delegate takes priority even when only the settings flag enabled navigation.
        if (this.delegate != null) {
            this.delegate.navigate(finalUrl, null, 3);
        } else {
            if (this.settings.enabled && this.settings.urls != null) {
                for (final String s : this.settings.urls) {
                    if (!TextUtils.isEmpty(s)) {
                        // The url is percent-encoded before it fills the placeholder. Each
                        // non-empty template opens its own url.
                        final String navigationUrl = s.replace("{NAVIGATION_URL}", Uri.encode(finalUrl));

                        final UrlLauncher urlLauncher = ServiceLocator.INSTANCE.orderStore;
                        UrlLauncher.openUrl(this.context, "", navigationUrl);
                    }
                }
            }
        }
    }

    /**
     * Shows whether or not navigation is enabled.
     *
     * @return true if navigation is allowed, false otherwise
     */
    public final boolean isEnabled() {
        // Enabled when either the delegate's config or the local settings allow it.
        return (this.delegate != null && this.delegate.getConfig().enabled) || this.settings.enabled;
    }

    /**
     * True when navigation is disabled or suppressed.
     */
    public final boolean isBlocked() {
        // suppressed affects only this check, not navigate.
        return !isEnabled() || this.suppressed;
    }
}
