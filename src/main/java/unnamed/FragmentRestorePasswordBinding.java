/*
 * Binds the restore password screen by finding fourteen child views through find, each of which
 * throws a NullPointerException naming the first id that is absent, so a half-built binding is
 * never returned. Only after all lookups succeed is the root cast to RelativeLayout and the
 * constructor called. The inflate overloads build the layout unattached, add it to the parent only
 * on request, and then go through bind, so they check the layout the same way. The constructor
 * keeps the sign-up text view in two fields.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_restore_password.xml: RestorePasswordFragment: e-mail field with its error text, send button and a sign-up link.
 */
public final class FragmentRestorePasswordBinding {
    /**
     * The inflated layout; bind requires it to be a RelativeLayout.
     */
    public final RelativeLayout root;
    public final Barrier barrier;
    public final ConstraintLayout contentLayout;
    public final EditText emailEditText;
    public final TextView emailErrorTextView;
    public final TextView hintTextView;
    public final ImageView placeholderImageView;
    public final Button sendButton;
    public final TextView signUpHintTextView;
    public final ConstraintLayout signUpLayout;
    public final TextView signUpTextView;
    public final Space space1;
    public final Space space2;
    public final Space space3;
    public final Space space4;
    /** Same view as signUpTextView. */
    public final TextView signUpView;

    /**
     * Stores arguments as given, with no checks; only bind validates them.
     */
    public FragmentRestorePasswordBinding(RelativeLayout root, Barrier barrier, ConstraintLayout contentLayout, EditText emailEditText, TextView emailErrorTextView, TextView hintTextView, ImageView placeholderImageView, Button sendButton, TextView signUpHintTextView, ConstraintLayout signUpLayout, TextView signUpTextView, Space space1, Space space2, Space space3, Space space4) {
        this.root = root;
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.emailEditText = emailEditText;
        this.emailErrorTextView = emailErrorTextView;
        this.hintTextView = hintTextView;
        this.placeholderImageView = placeholderImageView;
        this.sendButton = sendButton;
        this.signUpHintTextView = signUpHintTextView;
        this.signUpLayout = signUpLayout;
        this.signUpTextView = signUpTextView;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.space4 = space4;
        // Both fields are final and take one parameter, so they can never refer to different
        // views.
        this.signUpView = signUpTextView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static FragmentRestorePasswordBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from its XML
        // attributes.
        return inflate(inflater, null, false);
    }

    public static FragmentRestorePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, parent must not be null, or
        // addView throws.
        View view = inflater.inflate(R.layout.fragment_restore_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentRestorePasswordBinding bind(View view) {
        // The barrier field is filled from id barrier2, not barrier, so renaming that id in the
        // layout means changing this line.
        Barrier barrier = find(view, R.id.barrier2);
        ConstraintLayout contentLayout = find(view, R.id.contentLayout);
        EditText emailEditText = find(view, R.id.emailEditText);
        TextView emailErrorTextView = find(view, R.id.emailErrorTextView);
        TextView hintTextView = find(view, R.id.hintTextView);
        ImageView placeholderImageView = find(view, R.id.placeholderImageView);
        Button sendButton = find(view, R.id.sendButton);
        TextView signUpHintTextView = find(view, R.id.signUpHintTextView);
        ConstraintLayout signUpLayout = find(view, R.id.signUpLayout);
        TextView signUpTextView = find(view, R.id.signUpTextView);
        Space space1 = find(view, R.id.space1);
        Space space2 = find(view, R.id.space2);
        Space space3 = find(view, R.id.space3);
        Space space4 = find(view, R.id.space4);
        // The root cast comes last, so a layout missing a view reports the missing id even if its
        // root type is also wrong.
        return new FragmentRestorePasswordBinding((RelativeLayout) view, barrier, contentLayout, emailEditText, emailErrorTextView, hintTextView, placeholderImageView, sendButton, signUpHintTextView, signUpLayout, signUpTextView, space1, space2, space3, space4);
    }

    /**
     * T is inferred from the variable being assigned in bind, so a view of another type fails with
     * ClassCastException at that assignment, not here.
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
