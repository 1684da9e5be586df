/*
 * Immutable holder that bundles an action's config, callbacks, target component and pending
 * intent. The constructor stores each argument as given, with no checks.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;

public final class PendingAction {
    public final ActionConfig config;
    public final ActionCallbacks callbacks;
    public final ComponentName component;
    public final PendingIntent pendingIntent;

    public PendingAction(ActionConfig actionConfig, ActionCallbacks actionCallbacks, ComponentName componentName, PendingIntent pendingIntent) {
        this.config = actionConfig;
        this.callbacks = actionCallbacks;
        this.component = componentName;
        this.pendingIntent = pendingIntent;
    }
}
