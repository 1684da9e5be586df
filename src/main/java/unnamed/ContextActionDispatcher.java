/*
 * Turns start, stop and reset requests for a Context into ContextInitializer, ContextStopper and
 * ContextResetter actions. Each is passed to the dispatch method inherited from
 * BaseContextDispatcher, which is built with the set of client states given here.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ContextActionDispatcher extends BaseContextDispatcher<ContextLifecycleCallbacks> {
    public ContextActionDispatcher(Set<ClientState<ContextLifecycleCallbacks>> set) {
        super(set);
    }

    public final void dispatchStartAction(Context context) {
        dispatch(new ContextInitializer(context));
    }

    public final void dispatchStopAction(Context context) {
        dispatch(new ContextStopper(context));
    }

    public final void dispatchResetAction(Context context) {
        dispatch(new ContextResetter(context));
    }
}
