/*
 * One listener object handles both the pre-draw and the attach-state callbacks. The first pre-draw
 * or a detach removes both registrations, so a view detached before drawing drops the action
 * without running it. The stored observer is refreshed on attach, and removal falls back to the
 * view's current observer once the stored one is no longer alive.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

/**
 * Runs an action once on the next pre-draw pass, then removes itself from the view.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final View view;
    public final Runnable action;
    public ViewTreeObserver observer;

    public PreDrawListener(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    public static PreDrawListener install(View view, Runnable action) {
        Objects.requireNonNull(view, "view == null");
        PreDrawListener listener = new PreDrawListener(view, action);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);
        return listener;
    }

    public void removeListeners() {
        (this.observer.isAlive() ?
                this.observer : this.view.getViewTreeObserver()).removeOnPreDrawListener(this);
        this.view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listeners before running the action keeps it from running a second time if
        // it triggers another draw.
        this.removeListeners();
        this.action.run();
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        this.removeListeners();
    }
}
