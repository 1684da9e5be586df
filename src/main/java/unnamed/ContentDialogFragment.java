package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose content view is built by the fragment and can be built anew (any of its buttons does
 * so through ContentViewClickListener), with the fragment's state applied to the new view.
 */
public abstract class ContentDialogFragment extends DialogFragment {
    public Dialog dialog;
    public Object state;

    /** Builds the content view; first tells whether it is the dialog's first. */
    public abstract View createContentView(boolean first);

    /** Shows the state on the current content view. */
    public abstract void applyState(Object state);
}
