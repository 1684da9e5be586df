package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;

/**
 * Shown when every product of the picked orders is picked: finishing hands over to the picking
 * screen (its Listener), which leaves the picking; cancelling keeps the list open.
 */
public final class PickingCompleteDialog extends DialogFragment {

    /** The screen that is told when the user finishes the picking. */
    public interface Listener {
        void navigateBack();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.picking_complete_title)
                .setMessage(R.string.picking_complete_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    Listener listener = findListener();
                    if (listener != null) {
                        listener.navigateBack();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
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
