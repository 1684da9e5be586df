/*
 * Wraps an Android Activity by passing it straight to the ActivityBase constructor.
 */
package unnamed;

import android.app.Activity;

public final class ActivityWrapper extends ActivityBase {
    public ActivityWrapper(Activity activity) {
        super(activity);
    }
}
