/*
 * Web view client that routes requests to a WebViewController and, after a page loads, schedules
 * any pending load the controller holds.
 */
package unnamed;

public final class ListenerBridge extends CustomWebViewClient {
    public final WebViewController controller;

    public ListenerBridge(WebViewController controller, BridgeOptions options) {
        this.controller = controller;
    }

    @Override // unnamed.CustomWebViewClient
    public final boolean interceptRequest(WebRequest webRequest) {
        // The controller's answer decides interception; onLoadResource below makes the same call
        // but ignores the result.
        return this.controller.handleUri(webRequest.uri);
    }

    @Override // unnamed.CustomWebViewClient
    public final void onLoadResource(WebRequest webRequest) {
        this.controller.handleUri(webRequest.uri);
    }

    @Override // unnamed.CustomWebViewClient
    public final void onPageLoaded(WebRequest webRequest) {
        PendingLoad pendingLoad = this.controller.pendingLoad;
        if (pendingLoad != null) {
            LazyInitTaskHolder holder = pendingLoad.holder;
            LoadTarget target = pendingLoad.target;
            LoadCallback callback = pendingLoad.callback;
            // The pending load's holder, target and callback are captured and run as a
            // DelayedLoadRunnable 10000 ms (10 seconds) later; with no pending load nothing is
            // scheduled.
            MainThreadHandler.HANDLER.postDelayed(new DelayedLoadRunnable(holder, target, callback), 10000);
        }
    }
}
