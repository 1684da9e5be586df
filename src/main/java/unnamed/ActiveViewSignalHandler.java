/*
 * Registers the stored web view listener with the ad host's manager and subscribes it once to the
 * active-view update and untrack handlers taken from the manager's config.
 */
package unnamed;

import java.util.Map;

public final class ActiveViewSignalHandler implements ContextMapConsumer {
  public final AdHost adHost;
  public final WebViewHost listener;

  public ActiveViewSignalHandler(AdHost adHost, WebViewHost listener) {
    this.adHost = adHost;
    this.listener = listener;
  }

  @Override
  public final void send(Object target, Map interestResponses) {
    WebViewHost webView = (WebViewHost) target;
    AdHost adHost = this.adHost;
    WebViewHost listener = this.listener;
    AdManager adManager = adHost.adManager;
    // The add and both subscriptions run under the manager's lock, so other code synchronized on
    // the manager never sees the listener only partly registered.
    synchronized (adManager) {
      adManager.activeViewListeners.add(listener);
      ConfigManager configManager = adManager.config;
      listener.subscribeOnce(
          "/updateActiveView", configManager.updateActiveViewUnit);
      listener.subscribeOnce(
          "/untrackActiveViewUnit", configManager.untrackActiveViewUnit);
    }
  }
}
