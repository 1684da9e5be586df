/*
 * Holds the views of the restore-password dialog. Either inflate overload builds the tree from the
 * layout resource without attaching it, adds it to the parent itself when asked, and then calls
 * bind. bind fetches each required child through find and fails on the first missing id. Both root
 * and dialogLayout are set to the same top view, cast to ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/dialog_restore_password.xml: restore-password dialog (RestorePasswordDialog): title, e-mail field with hint and error, send button.
 */
public final class DialogRestorePasswordBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout dialogLayout;
    public final EditText emailEditText;
    public final TextView emailErrorTextView;
    public final TextView emailHintTextView;
    public final Button sendButton;
    public final TextView titleTextView;

    public DialogRestorePasswordBinding(ConstraintLayout root, ConstraintLayout dialogLayout, EditText emailEditText, TextView emailErrorTextView, TextView emailHintTextView, Button sendButton, TextView titleTextView) {
        this.root = root;
        this.dialogLayout = dialogLayout;
        this.emailEditText = emailEditText;
        this.emailErrorTextView = emailErrorTextView;
        this.emailHintTextView = emailHintTextView;
        this.sendButton = sendButton;
        this.titleTextView = titleTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, the top element's layout attributes are not turned into layout params.
     */
    public static DialogRestorePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRestorePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off makes inflate return the layout's own top view rather than
        // the parent, and bind needs that view to cast. When attachToParent is true, parent must
        // be non-null or addView throws.
        View view = inflater.inflate(R.layout.dialog_restore_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogRestorePasswordBinding bind(View view) {
        EditText emailEditText = find(view, R.id.emailEditText);
        TextView emailErrorTextView = find(view, R.id.emailErrorTextView);
        TextView emailHintTextView = find(view, R.id.emailHintTextView);
        Button sendButton = find(view, R.id.sendButton);
        TextView titleTextView = find(view, R.id.titleTextView);
        return new DialogRestorePasswordBinding((ConstraintLayout) view, (ConstraintLayout) view, emailEditText, emailErrorTextView, emailHintTextView, sendButton, titleTextView);
    }

    /**
     * Returns the child with the given id as the type of the caller's variable. A view of another
     * class fails with ClassCastException at that assignment; a missing one fails with
     * NullPointerException naming the resource.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
