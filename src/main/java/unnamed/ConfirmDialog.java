package unnamed;

import androidx.fragment.app.DialogFragment;

import java.util.Date;

/**
 * A dialog that confirms a choice of two texts, lists and a period (its buttons answer through
 * DialogClickListener). What a confirmation does is left to
 * the dialog that extends it.
 */
public abstract class ConfirmDialog extends DialogFragment {

    /** Takes the confirmed choice. */
    public abstract void confirm(String first, DialogUtils.Lists lists, String second, Date from, Date to);

    public static void onConfirmed(ConfirmDialog dialog, String first, DialogUtils.Lists lists, String second, Date from, Date to) {
        dialog.confirm(first, lists, second, from, to);
    }
}
