/*
 * Binds each view of the profile layout to a final field: inflate builds the view tree and hands
 * it to bind, which looks up every child by id and stops at the first one missing, so the caller
 * reads the fields and never calls findViewById itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_view_profile.xml: ViewProfileFragment: e-mail, linked Google/Facebook accounts, sign-out row and a placeholder.
 */
public final class ViewProfileBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so binding a layout whose root is
     * another type throws ClassCastException.
     */
    public final ConstraintLayout root;
    public final TextView authProvidersHintTextView;
    /**
     * A ConstraintLayout Group, whose visibility applies at once to every view it references.
     */
    public final Group contentGroup;
    /**
     * bind passes the root view for this parameter as well, so layout and root are the same
     * object.
     */
    public final ConstraintLayout layout;
    public final View divider1;
    public final View divider2;
    public final TextView emailHintTextView;
    public final ImageView emailImageView;
    public final TextView emailTextView;
    public final TextView facebookHintTextView;
    public final ImageView facebookImageView;
    public final TextView facebookNameTextView;
    public final TextView googleHintTextView;
    public final ImageView googleImageView;
    public final TextView googleNameTextView;
    public final Placeholder placeholder;
    public final ImageView signOutImageView;
    public final TextView signOutTextView;
    public final ConstraintLayout signOutView;

    /**
     * Takes views that are already resolved; bind is the path that checks that none of them is
     * null.
     */
    public ViewProfileBinding(ConstraintLayout root, TextView authProvidersHintTextView, Group contentGroup, ConstraintLayout layout, View divider1, View divider2, TextView emailHintTextView, ImageView emailImageView, TextView emailTextView, TextView facebookHintTextView, ImageView facebookImageView, TextView facebookNameTextView, TextView googleHintTextView, ImageView googleImageView, TextView googleNameTextView, Placeholder placeholder, ImageView signOutImageView, TextView signOutTextView, ConstraintLayout signOutView) {
        this.root = root;
        this.authProvidersHintTextView = authProvidersHintTextView;
        this.contentGroup = contentGroup;
        this.layout = layout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.emailHintTextView = emailHintTextView;
        this.emailImageView = emailImageView;
        this.emailTextView = emailTextView;
        this.facebookHintTextView = facebookHintTextView;
        this.facebookImageView = facebookImageView;
        this.facebookNameTextView = facebookNameTextView;
        this.googleHintTextView = googleHintTextView;
        this.googleImageView = googleImageView;
        this.googleNameTextView = googleNameTextView;
        this.placeholder = placeholder;
        this.signOutImageView = signOutImageView;
        this.signOutTextView = signOutTextView;
        this.signOutView = signOutView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the layout_ attributes on the XML root are not resolved against any
     * container.
     */
    public static ViewProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false and added by hand afterwards, so that bind
        // receives the layout's own root; with true, inflate would return the parent instead.
        View view = inflater.inflate(R.layout.fragment_view_profile, parent, false);
        // Passing attachToParent as true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Every child goes through find, so a layout without, for example, signOutView fails with that
     * id's resource name in the message; the root itself is cast, not looked up.
     */
    public static ViewProfileBinding bind(View view) {
        TextView authProvidersHintTextView = find(view, R.id.authProvidersHintTextView);
        Group contentGroup = find(view, R.id.contentGroup);
        View divider1 = find(view, R.id.divider1);
        View divider2 = find(view, R.id.divider2);
        TextView emailHintTextView = find(view, R.id.emailHintTextView);
        ImageView emailImageView = find(view, R.id.emailImageView);
        TextView emailTextView = find(view, R.id.emailTextView);
        TextView facebookHintTextView = find(view, R.id.facebookHintTextView);
        ImageView facebookImageView = find(view, R.id.facebookImageView);
        TextView facebookNameTextView = find(view, R.id.facebookNameTextView);
        TextView googleHintTextView = find(view, R.id.googleHintTextView);
        ImageView googleImageView = find(view, R.id.googleImageView);
        TextView googleNameTextView = find(view, R.id.googleNameTextView);
        Placeholder placeholder = find(view, R.id.placeholder);
        ImageView signOutImageView = find(view, R.id.signOutImageView);
        TextView signOutTextView = find(view, R.id.signOutTextView);
        ConstraintLayout signOutView = find(view, R.id.signOutView);
        return new ViewProfileBinding((ConstraintLayout) view, authProvidersHintTextView, contentGroup, (ConstraintLayout) view, divider1, divider2, emailHintTextView, emailImageView, emailTextView, facebookHintTextView, facebookImageView, facebookNameTextView, googleHintTextView, googleImageView, googleNameTextView, placeholder, signOutImageView, signOutTextView, signOutView);
    }

    /**
     * T is inferred from the assignment in bind, so an id that points at a different widget type
     * fails with ClassCastException there, not inside this method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into its package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
