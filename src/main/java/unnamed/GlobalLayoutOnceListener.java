package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final hqc listenerHolder;
    public final Function0 action;

    public GlobalLayoutOnceListener(View view, hqc holder, Function0 action) {

        this.view = view;
        this.listenerHolder = holder;
        this.action = action;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        hqc holder = this.listenerHolder;
        Function0 action = this.action;

        // The listener removed is the one read from holder.p, not necessarily this instance. It
        // must be stored there before the first layout pass, or action runs again on later
        // layouts.
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) holder.p;

        Intrinsics.f(view, "$receiver");
        view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);

        action.invoke();
    }
}
