/*
 * Holds the five row views of the app settings layout with its ConstraintLayout root. The binding
 * is built by inflate, or by bind from an existing root, and every row is required: a missing one
 * throws a NullPointerException naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_app_settings.xml: AppSettingsFragment: rows for general settings, in-app products, feature request, feedback and about.
 */
public final class FragmentAppSettingsBinding {
    public final ConstraintLayout root;
    public final TextView aboutTextView;
    public final TextView featureRequestTextView;
    public final TextView feedbackTextView;
    public final TextView generalSettingsTextView;
    public final TextView inAppProductsTextView;

    public FragmentAppSettingsBinding(ConstraintLayout root, TextView aboutTextView, TextView featureRequestTextView, TextView feedbackTextView, TextView generalSettingsTextView, TextView inAppProductsTextView) {
        this.root = root;
        this.aboutTextView = aboutTextView;
        this.featureRequestTextView = featureRequestTextView;
        this.feedbackTextView = feedbackTextView;
        this.generalSettingsTextView = generalSettingsTextView;
        this.inAppProductsTextView = inAppProductsTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAppSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent lends its layout params to the inflated root, while attachToParent false keeps
     * the returned view the root itself. The view is then added by hand, which needs a non-null
     * parent.
     */
    public static FragmentAppSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_app_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Rows are looked up in field order, and the first missing one decides the message.
     */
    public static FragmentAppSettingsBinding bind(View view) {
        TextView aboutTextView = find(view, R.id.aboutTextView);
        TextView featureRequestTextView = find(view, R.id.featureRequestTextView);
        TextView feedbackTextView = find(view, R.id.feedbackTextView);
        TextView generalSettingsTextView = find(view, R.id.generalSettingsTextView);
        TextView inAppProductsTextView = find(view, R.id.inAppProductsTextView);
        // A root that is not a ConstraintLayout throws ClassCastException.
        return new FragmentAppSettingsBinding((ConstraintLayout) view, aboutTextView, featureRequestTextView, feedbackTextView, generalSettingsTextView, inAppProductsTextView);
    }

    /**
     * Because of the unchecked cast to T, a wrong view class is caught only by the cast at the
     * assignment in bind.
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
