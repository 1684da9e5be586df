/*
 * Ties an ad view to context lifecycle callbacks: the owner's ad view is destroyed when the
 * context reports a start, and stop and destroy events are ignored.
 */
package unnamed;

import android.content.Context;

public final class AdLifecycleObserver implements ContextLifecycleCallbacks {
    public final AdViewHolder owner;

    public AdLifecycleObserver(AdViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextStarted(Context context) {
        this.owner.adView.destroy();
    }

    @Override
    public final void onContextStopped(Context context) {
    }

    @Override
    public final void onContextDestroyed(Context context) {
    }
}
