/*
 * Global-layout listener that removes the listener held in the shared ObjectRef from the view's
 * ViewTreeObserver, then runs the action. The holder must contain the registered listener for
 * later layout passes to stop calling back.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GlobalLayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final Ref.ObjectRef listenerHolder;
    public final Function0 action;

    public GlobalLayoutOnceListener(View view, Ref.ObjectRef holder, Function0 action) {

        this.view = view;
        this.listenerHolder = holder;
        this.action = action;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        Ref.ObjectRef holder = this.listenerHolder;
        Function0 action = this.action;

        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) holder.element;

        Intrinsics.checkParameterIsNotNull(view, "$receiver");
        // Removal comes before invoke, so a layout pass caused by the action does not call back
        // in.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);

        action.invoke();
    }
}
