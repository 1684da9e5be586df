/*
 * Carries a URL string to be shown through the AdWebViewClient of its owner's service; run parses
 * it into a Uri and hands it to that client's showUri.
 */
package unnamed;

import android.net.Uri;

public final class GmsgUrlRunnable implements Runnable {
    public final GmsgDispatcher owner;
    public final String url;

    @Override // java.lang.Runnable
    public final void run() {
        GmsgDispatcher owner = this.owner;
        String url = this.url;
        AppLifecycleService service = owner.service;
        Uri uri = Uri.parse(url);
        ProductView client = service.delegate.getAdWebViewClient();
        // With no client the URI is dropped and only the message goes to o16.m3.
        if (client == null) {
            o16.m3("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
            return;
        }
        client.showUri(uri);
    }

    public GmsgUrlRunnable(GmsgDispatcher owner, String url) {
        this.owner = owner;
        this.url = url;
    }
}
