/*
 * Forwards every string passed to onValue, together with the Context and tag fixed at
 * construction, to the static MessageDispatcher.dispatch call.
 */
package unnamed;

import android.content.Context;

public final class ContextLogWriter implements StringCallback4 {
    public final Context context;
    public final String tag;

    public ContextLogWriter(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final void onValue(String message) {
        MessageDispatcher dispatcher = ServiceLocator.INSTANCE.orderStore;
        MessageDispatcher.dispatch(context, tag, message);
    }
}
