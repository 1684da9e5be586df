/*
 * Holds the views of the about-app layout and builds them from a newly inflated or an existing
 * root. inflate creates the layout and can add it to a parent, then bind looks up each required
 * child by id and hands them all to the constructor. A missing child throws a NullPointerException
 * naming its resource, so a binding from bind exists only with every view present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_about_app.xml: AboutAppFragment: logo, names, version, social links and copyright.
 */
public final class FragmentAboutAppBinding {
    public final ConstraintLayout root;
    public final TextView appNameTextView;
    public final Barrier barrier;
    public final TextView copyrightTextView;
    public final ImageView developedByImageView;
    public final ImageView facebookImageView;
    public final ImageView logoImageView;
    public final TextView messageTextView;
    public final TextView storeNameTextView;
    public final ImageView twitterImageView;
    public final TextView versionTextView;

    public FragmentAboutAppBinding(ConstraintLayout root, TextView appNameTextView, Barrier barrier, TextView copyrightTextView, ImageView developedByImageView, ImageView facebookImageView, ImageView logoImageView, TextView messageTextView, TextView storeNameTextView, ImageView twitterImageView, TextView versionTextView) {
        this.root = root;
        this.appNameTextView = appNameTextView;
        this.barrier = barrier;
        this.copyrightTextView = copyrightTextView;
        this.developedByImageView = developedByImageView;
        this.facebookImageView = facebookImageView;
        this.logoImageView = logoImageView;
        this.messageTextView = messageTextView;
        this.storeNameTextView = storeNameTextView;
        this.twitterImageView = twitterImageView;
        this.versionTextView = versionTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAboutAppBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentAboutAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's root, which bind needs; with true the
        // inflater would return the parent instead. attachToParent true needs a non-null parent
        // for addView.
        View view = inflater.inflate(R.layout.fragment_about_app, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Children are looked up in field order; the first missing one throws, and the rest are not
     * checked.
     */
    public static FragmentAboutAppBinding bind(View view) {
        TextView appNameTextView = find(view, R.id.appNameTextView);
        Barrier barrier = find(view, R.id.barrier);
        TextView copyrightTextView = find(view, R.id.copyrightTextView);
        ImageView developedByImageView = find(view, R.id.developedByImageView);
        ImageView facebookImageView = find(view, R.id.facebookImageView);
        ImageView logoImageView = find(view, R.id.logoImageView);
        TextView messageTextView = find(view, R.id.messageTextView);
        TextView storeNameTextView = find(view, R.id.storeNameTextView);
        ImageView twitterImageView = find(view, R.id.twitterImageView);
        TextView versionTextView = find(view, R.id.versionTextView);
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new FragmentAboutAppBinding((ConstraintLayout) view, appNameTextView, barrier, copyrightTextView, developedByImageView, facebookImageView, logoImageView, messageTextView, storeNameTextView, twitterImageView, versionTextView);
    }

    /**
     * T is inferred from the caller's variable, so a view of another class fails only at the
     * assignment in bind, with ClassCastException.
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
