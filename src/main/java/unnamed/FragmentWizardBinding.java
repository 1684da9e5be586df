/*
 * Binds the wizard layout's views. inflate() inflates the layout with no parent and passes it to
 * bind(). bind() looks up each required child by id in a fixed order, then either returns a
 * binding that holds the root and all five children or throws, naming the first id it could not
 * find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_wizard.xml.
 */
public final class FragmentWizardBinding {
    public final LinearLayout root;
    public final ImageView navigateBackImageView;
    public final TextView skipTextView;
    public final ViewPager viewPager;
    public final TextView backTextView;
    public final TextView nextTextView;

    public FragmentWizardBinding(LinearLayout root, ImageView navigateBackImageView, TextView skipTextView,
                                 ViewPager viewPager, TextView backTextView, TextView nextTextView) {
        this.root = root;
        this.navigateBackImageView = navigateBackImageView;
        this.skipTextView = skipTextView;
        this.viewPager = viewPager;
        this.backTextView = backTextView;
        this.nextTextView = nextTextView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With a null parent and attachToRoot false, the root's layout params from the XML are not
     * applied, and the caller must add getRoot() to a container itself.
     */
    public static FragmentWizardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_wizard, null, false));
    }

    public static FragmentWizardBinding bind(View view) {
        // missingId is moved forward before each lookup, so when a lookup returns null it already
        // names that view; for example, a missing viewPager leaves it at R.id.viewPager.
        int missingId = R.id.navigateBackImageView;
        ImageView navigateBackImageView = view.findViewById(R.id.navigateBackImageView);
        if (navigateBackImageView != null) {
            missingId = R.id.skipTextView;
            TextView skipTextView = view.findViewById(R.id.skipTextView);
            if (skipTextView != null) {
                missingId = R.id.viewPager;
                ViewPager viewPager = view.findViewById(R.id.viewPager);
                if (viewPager != null) {
                    missingId = R.id.backTextView;
                    TextView backTextView = view.findViewById(R.id.backTextView);
                    if (backTextView != null) {
                        missingId = R.id.nextTextView;
                        TextView nextTextView = view.findViewById(R.id.nextTextView);
                        if (nextTextView != null) {
                            // The root itself is cast to LinearLayout, so binding a view of
                            // another type throws ClassCastException rather than
                            // NullPointerException.
                            return new FragmentWizardBinding((LinearLayout) view, navigateBackImageView, skipTextView,
                                    viewPager, backTextView, nextTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
