/*
 * Keeps one running Bundle that each incoming update is merged into, and notifies every registered
 * BundleListener after each merge.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class BundleStore extends ListenerSet<BundleListener> implements BundleReceiver {
    public Bundle bundle = new Bundle();

    public BundleStore(Set<ClientState<BundleListener>> set) {
        super(set);
    }

    @Override
    public final synchronized void onBundleUpdated(String str, Bundle bundle) {
        // putAll lets later values overwrite earlier ones stored under the same key.
        this.bundle.putAll(bundle);
        dispatch(BundleListener::onBundleChanged);
    }
}
