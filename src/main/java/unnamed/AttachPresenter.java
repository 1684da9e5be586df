package unnamed;

import android.view.View;

/** Shows a state on a view once the view is attached to a window (AttachStateListener). */
public interface AttachPresenter {
    void attachTo(View view, AttachedState state, int flags);
}
