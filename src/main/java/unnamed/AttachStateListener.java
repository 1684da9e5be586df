/*
 * Passes a view's attach-to-window event on to the presenter, together with the stored state and a
 * fixed argument of 10. Detaching does nothing.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final AttachPresenter presenter;
    public final AttachedState state;

    @Override
    public final void onViewAttachedToWindow(View it) {
        presenter.attachTo(it, state, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    public AttachStateListener(AttachPresenter presenter, AttachedState state) {
        this.presenter = presenter;
        this.state = state;
    }
}
