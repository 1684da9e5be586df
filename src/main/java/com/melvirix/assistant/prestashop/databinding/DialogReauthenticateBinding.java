/*
 * Gives the reauthentication dialog's views as final fields, so callers never look them up again.
 * inflate builds the layout and passes its root to bind. bind finds each view by id and stops with
 * a NullPointerException at the first one that is missing. It then hands the views, with the root
 * cast to LinearLayout, to the constructor. The layout's top view must be a LinearLayout, or that
 * cast throws a ClassCastException.
 */
package com.melvirix.assistant.prestashop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/dialog_reauthenticate.xml: ReAuthDialogFragment: e-mail and password fields with hints, icons and errors, forgot-password link, sign-in, Facebook and Google buttons.
 */
public final class DialogReauthenticateBinding {
    public final LinearLayout root;
    public final ConstraintLayout contentLayout;
    public final TextView emailHintTextView;
    public final ImageView emailImageView;
    public final EditText emailEditText;
    public final TextView emailErrorTextView;
    public final TextView passwordHintTextView;
    public final ImageView passwordImageView;
    public final EditText passwordEditText;
    public final ImageView showPasswordImageView;
    public final TextView passwordErrorTextView;
    public final TextView forgotPasswordTextView;
    public final Button signInButton;
    public final Button facebookButton;
    public final Button googleButton;

    /**
     * Only stores the views and checks none of them; bind is what makes sure each argument is
     * non-null.
     */
    public DialogReauthenticateBinding(LinearLayout root, ConstraintLayout contentLayout, TextView emailHintTextView, ImageView emailImageView, EditText emailEditText, TextView emailErrorTextView, TextView passwordHintTextView, ImageView passwordImageView, EditText passwordEditText, ImageView showPasswordImageView, TextView passwordErrorTextView, TextView forgotPasswordTextView, Button signInButton, Button facebookButton, Button googleButton) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.emailHintTextView = emailHintTextView;
        this.emailImageView = emailImageView;
        this.emailEditText = emailEditText;
        this.emailErrorTextView = emailErrorTextView;
        this.passwordHintTextView = passwordHintTextView;
        this.passwordImageView = passwordImageView;
        this.passwordEditText = passwordEditText;
        this.showPasswordImageView = showPasswordImageView;
        this.passwordErrorTextView = passwordErrorTextView;
        this.forgotPasswordTextView = forgotPasswordTextView;
        this.signInButton = signInButton;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout parameters from the XML are not resolved against any
     * container, and the view is left unattached.
     */
    public static DialogReauthenticateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent together with attachToParent true fails with a NullPointerException at
     * addView.
     */
    public static DialogReauthenticateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout's own root and not the
        // parent; the parent, when given, still shapes the root's layout parameters.
        View view = inflater.inflate(R.layout.dialog_reauthenticate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The view must be the layout's root. findViewById searches the whole tree below it, so nested
     * views are found as well.
     */
    public static DialogReauthenticateBinding bind(View view) {
        ConstraintLayout contentLayout = find(view, R.id.contentLayout);
        TextView emailHintTextView = find(view, R.id.emailHintTextView);
        ImageView emailImageView = find(view, R.id.emailImageView);
        EditText emailEditText = find(view, R.id.emailEditText);
        TextView emailErrorTextView = find(view, R.id.emailErrorTextView);
        TextView passwordHintTextView = find(view, R.id.passwordHintTextView);
        ImageView passwordImageView = find(view, R.id.passwordImageView);
        EditText passwordEditText = find(view, R.id.passwordEditText);
        ImageView showPasswordImageView = find(view, R.id.showPasswordImageView);
        TextView passwordErrorTextView = find(view, R.id.passwordErrorTextView);
        TextView forgotPasswordTextView = find(view, R.id.forgotPasswordTextView);
        Button signInButton = find(view, R.id.signInButton);
        Button facebookButton = find(view, R.id.facebookButton);
        Button googleButton = find(view, R.id.googleButton);
        return new DialogReauthenticateBinding((LinearLayout) view, contentLayout, emailHintTextView, emailImageView, emailEditText, emailErrorTextView, passwordHintTextView, passwordImageView, passwordEditText, showPasswordImageView, passwordErrorTextView, forgotPasswordTextView, signInButton, facebookButton, googleButton);
    }

    /**
     * T is erased, so a view that has the id but another type is not caught here; it fails with a
     * ClassCastException where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the full package:id/name form, so the message names the
            // missing view rather than a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
