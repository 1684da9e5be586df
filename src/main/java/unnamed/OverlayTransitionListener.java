/*
 * Keeps a view in a ViewGroup's overlay while a Visibility transition runs. e adds the view when
 * it is detached, or else cancels the transition's animators and notifies its listeners. b removes
 * the view, and c also clears the start view's save_overlay_view tag and passes this listener to
 * the transition's J.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

import java.util.ArrayList;

public class OverlayTransitionListener extends TransitionListenerAdapter {
    public final Visibility visibility;
    public final ViewGroup overlayHost;
    public final View overlayView;
    public final View startView;

    public OverlayTransitionListener(Visibility visibility, ViewGroup viewGroup, View view, View view2) {
        this.visibility = visibility;
        this.overlayHost = viewGroup;
        this.overlayView = view;
        this.startView = view2;
    }

    @Override // unnamed.TransitionListenerAdapter
    public void b(Transition transition) {
        this.overlayHost.getOverlay().remove(this.overlayView);
    }

    @Override // unnamed.TransitionListenerAdapter
    public void c(Transition transition) {
        this.startView.setTag(R.id.save_overlay_view, null);
        this.overlayHost.getOverlay().remove(this.overlayView);
        transition.J(this);
    }

    @Override // unnamed.TransitionListenerAdapter
    public void e(Transition transition) {
        // Only a view with no parent is added to the overlay; otherwise the transition is stopped
        // instead of adding it.
        if (this.overlayView.getParent() == null) {
            this.overlayHost.getOverlay().add(this.overlayView);
        } else {
            // Cancel the running animators and notify the listeners of the cancellation
            Transition running = this.visibility;
            int size = running.J.size();
            // Counts down from the last index, so cancelling visits the animators in reverse
            // order.
            while (--size >= 0) {
                running.J.get(size).cancel();
            }
            ArrayList<Transition.d> listeners = running.N;
            if (listeners != null && listeners.size() > 0) {
                // Listeners are called on a clone, so a listener that changes N during its d call
                // does not disturb this loop.
                ArrayList copy = (ArrayList) running.N.clone();
                int count = copy.size();
                for (int i = 0; i < count; i++) {
                    ((Transition.d) copy.get(i)).d(running);
                }
            }
        }
    }
}
