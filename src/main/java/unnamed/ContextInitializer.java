/*
 * Hands the captured Context to an object by casting it to ContextLifecycleCallbacks and calling
 * onContextAvailable; any other object type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ContextInitializer implements ObjectInitializer {
    public final Context context;

    public ContextInitializer(Context context) {
        this.context = context;
    }

    @Override
    public final void initialize(Object obj) {
        Context context = this.context;
        ((ContextLifecycleCallbacks) obj).onContextAvailable(context);
    }
}
