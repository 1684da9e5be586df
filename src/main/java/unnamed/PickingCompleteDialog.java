package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The picking screen's completion dialog: the order picking's completion (OrderPickingCompletedFragment)
 * shown by a screen that listens (its Listener); once the orders are completed, the screen leaves the
 * picking; cancelling keeps the list open.
 */
public final class PickingCompleteDialog extends OrderPickingCompletedFragment {

    /** The screen that is told when the user finishes the picking. */
    public interface Listener {
        void navigateBack();
    }

    public PickingCompleteDialog() {
        super();
        this.completionListener = () -> {
            Listener listener = findListener();
            if (listener != null) {
                listener.navigateBack();
            }
        };
    }

    /** The parent fragment when it listens, else the shown screen of the same manager that does. */
    private Listener findListener() {
        Fragment parent = getParentFragment();
        if (parent instanceof Listener) {
            return (Listener) parent;
        }
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            if (fragment instanceof Listener && fragment.isResumed()) {
                return (Listener) fragment;
            }
        }
        return null;
    }
}
