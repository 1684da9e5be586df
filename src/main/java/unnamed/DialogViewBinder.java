package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;

/**
 * Lookups of the controls of the shared simple dialog layout (R.layout.dialog_simple: title,
 * message, negative and positive buttons) in a dialog fragment's view. The dialogs that share the
 * layout read them under different names (cancel/confirm for negative/positive, the view names);
 * all names of one control return the same view. The fragment's view must exist.
 */
public final class DialogViewBinder {

    /** The title. */
    public final TextView getTitleView(Fragment fragment) {
        View view = fragment.requireView().findViewById(R.id.titleTextView);
        return (TextView) view;
    }

    public final TextView getTitleTextView(Fragment fragment) {
        return getTitleView(fragment);
    }

    public final TextView titleView(Fragment fragment) {
        return getTitleView(fragment);
    }

    public final TextView title(Fragment fragment) {
        return getTitleView(fragment);
    }

    /** The message. */
    public final TextView getMessageView(Fragment fragment) {
        View view = fragment.requireView().findViewById(R.id.messageTextView);
        return (TextView) view;
    }

    public final TextView getMessageTextView(Fragment fragment) {
        return getMessageView(fragment);
    }

    public final TextView messageView(Fragment fragment) {
        return getMessageView(fragment);
    }

    public final TextView message(Fragment fragment) {
        return getMessageView(fragment);
    }

    /** The left (cancel) button. */
    public final Button getNegativeButton(Fragment fragment) {
        View view = fragment.requireView().findViewById(R.id.negativeButton);
        return (Button) view;
    }

    public final Button negativeButton(Fragment fragment) {
        return getNegativeButton(fragment);
    }

    public final Button getCancelButton(Fragment fragment) {
        return getNegativeButton(fragment);
    }

    public final Button cancelButton(Fragment fragment) {
        return getNegativeButton(fragment);
    }

    /** The right (confirm) button. */
    public final Button getPositiveButton(Fragment fragment) {
        View view = fragment.requireView().findViewById(R.id.positiveButton);
        return (Button) view;
    }

    public final Button positiveButton(Fragment fragment) {
        return getPositiveButton(fragment);
    }

    public final Button getConfirmButton(Fragment fragment) {
        return getPositiveButton(fragment);
    }

    public final Button confirmButton(Fragment fragment) {
        return getPositiveButton(fragment);
    }
}
