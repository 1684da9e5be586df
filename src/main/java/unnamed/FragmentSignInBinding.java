/*
 * Binds the sign-in screen: bind casts the root to ScrollView, and the private constructor then
 * finds fourteen child views through find, in field order. find throws a NullPointerException
 * naming the first absent id, so a binding exists only when every view is present. Both inflate
 * overloads build the layout unattached, add it to the parent only on request, and then go through
 * bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_sign_in.xml, the sign-in screen of SignInFragment.
 */
public final class FragmentSignInBinding {
    public final ScrollView rootView;
    public final LinearLayout contentLayout;
    public final LinearLayout emailLayout;
    public final EditText emailEditText;
    public final TextView emailErrorTextView;
    public final LinearLayout passwordLayout;
    public final EditText passwordEditText;
    public final ImageView showPasswordImageView;
    public final TextView passwordErrorTextView;
    public final TextView forgotPasswordTextView;
    public final Button signInButton;
    public final Button signUpButton;
    public final Button facebookButton;
    public final Button googleButton;
    public final Button skipAuthorizationButton;

    /**
     * Lookup order follows the assignments, so when several views are absent, the first of them in
     * this order is named.
     */
    private FragmentSignInBinding(ScrollView rootView) {
        this.rootView = rootView;
        this.contentLayout = find(rootView, R.id.contentLayout);
        this.emailLayout = find(rootView, R.id.emailLayout);
        this.emailEditText = find(rootView, R.id.emailEditText);
        this.emailErrorTextView = find(rootView, R.id.emailErrorTextView);
        this.passwordLayout = find(rootView, R.id.passwordLayout);
        this.passwordEditText = find(rootView, R.id.passwordEditText);
        this.showPasswordImageView = find(rootView, R.id.showPasswordImageView);
        this.passwordErrorTextView = find(rootView, R.id.passwordErrorTextView);
        this.forgotPasswordTextView = find(rootView, R.id.forgotPasswordTextView);
        this.signInButton = find(rootView, R.id.signInButton);
        this.signUpButton = find(rootView, R.id.signUpButton);
        this.facebookButton = find(rootView, R.id.facebookButton);
        this.googleButton = find(rootView, R.id.googleButton);
        this.skipAuthorizationButton = find(rootView, R.id.skipAuthorizationButton);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentSignInBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from its XML attributes.
        return inflate(inflater, null, false);
    }

    public static FragmentSignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSignInBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a ScrollView fails with
        // ClassCastException even if all its child views exist.
        return new FragmentSignInBinding((ScrollView) view);
    }

    /**
     * T is inferred from the field being assigned, so a view of the wrong type throws
     * ClassCastException in the constructor, not here.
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
