/*
 * Holds the views of the sign-up layout as typed fields, each looked up by id once. Either inflate
 * method builds the view tree and passes it to bind. bind can also be called on a view inflated
 * elsewhere: it finds every child through find, then hands them and the root to the constructor. A
 * child id absent from the layout fails inside bind with a NullPointerException naming that id,
 * not later where the field is first used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_sign_up.xml: SignUpFragment: e-mail, password and confirmation fields with their error texts and visibility toggles, sign-up button.
 */
public final class SignUpFragmentBinding {
    /**
     * Is the view that was passed to bind, cast there to RelativeLayout, so a layout whose top
     * view has another class throws ClassCastException in bind.
     */
    public final RelativeLayout root;
    public final EditText confirmPasswordEditText;
    public final TextView confirmPasswordErrorTextView;
    public final ConstraintLayout contentLayout;
    public final EditText emailEditText;
    public final TextView emailErrorTextView;
    public final EditText passwordEditText;
    public final TextView passwordErrorTextView;
    public final ImageView placeholderImageView;
    public final ImageView showConfirmPasswordImageView;
    public final ImageView showPasswordImageView;
    public final Button signUpButton;
    public final Space space1;
    public final Space space2;
    /** Same view as emailErrorTextView. */
    public final TextView emailError;
    /** Same view as passwordErrorTextView. */
    public final TextView passwordError;
    /** Same view as confirmPasswordErrorTextView. */
    public final TextView confirmPasswordError;

    /**
     * Stores the views as given, with no null check of its own. The three error aliases are
     * assigned from the same arguments as the matching ...ErrorTextView fields, so each pair is
     * one object under two names.
     */
    public SignUpFragmentBinding(RelativeLayout root, EditText confirmPasswordEditText, TextView confirmPasswordErrorTextView, ConstraintLayout contentLayout, EditText emailEditText, TextView emailErrorTextView, EditText passwordEditText, TextView passwordErrorTextView, ImageView placeholderImageView, ImageView showConfirmPasswordImageView, ImageView showPasswordImageView, Button signUpButton, Space space1, Space space2) {
        this.root = root;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.confirmPasswordErrorTextView = confirmPasswordErrorTextView;
        this.contentLayout = contentLayout;
        this.emailEditText = emailEditText;
        this.emailErrorTextView = emailErrorTextView;
        this.passwordEditText = passwordEditText;
        this.passwordErrorTextView = passwordErrorTextView;
        this.placeholderImageView = placeholderImageView;
        this.showConfirmPasswordImageView = showConfirmPasswordImageView;
        this.showPasswordImageView = showPasswordImageView;
        this.signUpButton = signUpButton;
        this.space1 = space1;
        this.space2 = space2;
        this.emailError = emailErrorTextView;
        this.passwordError = passwordErrorTextView;
        this.confirmPasswordError = confirmPasswordErrorTextView;
    }

    /**
     * Returns the same object as the root field; this is the view to place on screen.
     */
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, LayoutInflater has no parent to build layout params from, so the root's
     * own layout attributes are not applied until some container adds the view.
     */
    public static SignUpFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SignUpFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching is asked for, so the call returns the
        // layout's own root rather than the parent, which bind needs for its cast. The parent is
        // still used to build the root's layout params. Passing attachToParent true requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.fragment_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in the order written; the first id that is missing throws, and the lookups after
     * it never run.
     */
    public static SignUpFragmentBinding bind(View view) {
        EditText confirmPasswordEditText = find(view, R.id.confirmPasswordEditText);
        TextView confirmPasswordErrorTextView = find(view, R.id.confirmPasswordErrorTextView);
        ConstraintLayout contentLayout = find(view, R.id.contentLayout);
        EditText emailEditText = find(view, R.id.emailEditText);
        TextView emailErrorTextView = find(view, R.id.emailErrorTextView);
        EditText passwordEditText = find(view, R.id.passwordEditText);
        TextView passwordErrorTextView = find(view, R.id.passwordErrorTextView);
        ImageView placeholderImageView = find(view, R.id.placeholderImageView);
        ImageView showConfirmPasswordImageView = find(view, R.id.showConfirmPasswordImageView);
        ImageView showPasswordImageView = find(view, R.id.showPasswordImageView);
        Button signUpButton = find(view, R.id.signUpButton);
        Space space1 = find(view, R.id.space1);
        Space space2 = find(view, R.id.space2);
        return new SignUpFragmentBinding((RelativeLayout) view, confirmPasswordEditText, confirmPasswordErrorTextView, contentLayout, emailEditText, emailErrorTextView, passwordEditText, passwordErrorTextView, placeholderImageView, showConfirmPasswordImageView, showPasswordImageView, signUpButton, space1, space2);
    }

    /**
     * T is inferred from the variable each result is assigned to in bind, so a view of another
     * class under an id throws ClassCastException at that assignment, not in here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the full "package:id/name" form, for example ending in
            // ":id/emailEditText", so the message shows which view of the layout is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
