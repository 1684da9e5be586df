/*
 * Holds the views of the add-connection layout under its CoordinatorLayout root. inflate creates
 * the layout without a parent and passes it to bind. bind first checks that every required id
 * resolves, and only then looks each view up again for the constructor. A missing view throws a
 * NullPointerException naming its resource, and a view of the wrong class throws
 * ClassCastException when it is passed on.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_add_connection.xml.
 */
public final class FragmentAddConnectionBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    /**
     * Declared as a plain View, so any view class under that id is accepted.
     */
    public final View parallaxBackground;
    public final FrameLayout parallaxContent;
    public final Toolbar toolbar;
    public final FrameLayout contentLayout;
    public final ImageView toggleSecurityImageView;
    public final EditText urlEditText;
    public final TextView urlErrorTextView;
    public final EditText loginEditText;
    public final TextView loginErrorTextView;
    public final EditText passwordEditText;
    public final ImageView showPasswordImageView;
    public final TextView passwordErrorTextView;
    public final Button connectButton;
    public final Button advancedSettingsButton;
    public final TextView helpTextView;

    /**
     * Stores the views as given; bind is the path that ensures none of them is null.
     */
    public FragmentAddConnectionBinding(CoordinatorLayout root, AppBarLayout appBarLayout, View parallaxBackground, FrameLayout parallaxContent, Toolbar toolbar, FrameLayout contentLayout, ImageView toggleSecurityImageView, EditText urlEditText, TextView urlErrorTextView, EditText loginEditText, TextView loginErrorTextView, EditText passwordEditText, ImageView showPasswordImageView, TextView passwordErrorTextView, Button connectButton, Button advancedSettingsButton, TextView helpTextView) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.parallaxBackground = parallaxBackground;
        this.parallaxContent = parallaxContent;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.toggleSecurityImageView = toggleSecurityImageView;
        this.urlEditText = urlEditText;
        this.urlErrorTextView = urlErrorTextView;
        this.loginEditText = loginEditText;
        this.loginErrorTextView = loginErrorTextView;
        this.passwordEditText = passwordEditText;
        this.showPasswordImageView = showPasswordImageView;
        this.passwordErrorTextView = passwordErrorTextView;
        this.connectButton = connectButton;
        this.advancedSettingsButton = advancedSettingsButton;
        this.helpTextView = helpTextView;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentAddConnectionBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container and the
        // view is not attached anywhere; the caller places it.
        return bind(inflater.inflate(R.layout.fragment_add_connection, null, false));
    }

    public static FragmentAddConnectionBinding bind(View view) {
        // The array's order decides which missing id is reported: with both urlEditText and
        // helpTextView absent, the message names urlEditText.
        int[] ids = {R.id.appBarLayout, R.id.parallaxBackground, R.id.parallaxContent, R.id.toolbar, R.id.contentLayout, R.id.toggleSecurityImageView, R.id.urlEditText, R.id.urlErrorTextView, R.id.loginEditText, R.id.loginErrorTextView, R.id.passwordEditText, R.id.showPasswordImageView, R.id.passwordErrorTextView, R.id.connectButton, R.id.advancedSettingsButton, R.id.helpTextView};
        // This pass only checks presence, so a failure happens before any view is cast or the
        // binding is built.
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each findViewById call takes its type from the matching constructor parameter, so the
        // argument order here must follow the constructor's. Swapping two views of the same class,
        // such as urlErrorTextView and loginErrorTextView, would still compile and bind them to
        // the wrong fields.
        return new FragmentAddConnectionBinding((CoordinatorLayout) view,
                view.findViewById(R.id.appBarLayout),
                view.findViewById(R.id.parallaxBackground),
                view.findViewById(R.id.parallaxContent),
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.contentLayout),
                view.findViewById(R.id.toggleSecurityImageView),
                view.findViewById(R.id.urlEditText),
                view.findViewById(R.id.urlErrorTextView),
                view.findViewById(R.id.loginEditText),
                view.findViewById(R.id.loginErrorTextView),
                view.findViewById(R.id.passwordEditText),
                view.findViewById(R.id.showPasswordImageView),
                view.findViewById(R.id.passwordErrorTextView),
                view.findViewById(R.id.connectButton),
                view.findViewById(R.id.advancedSettingsButton),
                view.findViewById(R.id.helpTextView));
    }
}
