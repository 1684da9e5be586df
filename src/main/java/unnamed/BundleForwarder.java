/*
 * Adapts an event-bundle listener onto an observable store by passing each event name and bundle
 * unchanged to the store's event handler.
 */
package unnamed;

import android.os.Bundle;

public final class BundleForwarder implements EventBundleListener {
    public final ObservableStore delegate;

    public BundleForwarder(final ObservableStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(final String s, final Bundle bundle) {
        this.delegate.eventHandler.onEvent(s, bundle);
    }
}
