/*
 * Binds the version description screen: bind looks up five child views in nested order and keeps
 * the id being sought in missingId. The single throw at the end can then name the first view that
 * was absent. A complete lookup returns from the innermost branch with the root cast to
 * LinearLayout. inflate builds the layout with no parent and passes it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_version_description.xml.
 */
public final class FragmentVersionDescriptionBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    public final TextView backTextView;
    public final TextView nextTextView;
    public final TextView okTextView;

    /**
     * Stores arguments as given; only bind checks that they exist.
     */
    public FragmentVersionDescriptionBinding(LinearLayout root, Toolbar toolbar, ViewPager viewPager,
                                             TextView backTextView, TextView nextTextView, TextView okTextView) {
        this.root = root;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.backTextView = backTextView;
        this.nextTextView = nextTextView;
        this.okTextView = okTextView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentVersionDescriptionBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and never attached, so the root gets no layout params from its
        // XML attributes.
        return bind(inflater.inflate(R.layout.fragment_version_description, null, false));
    }

    public static FragmentVersionDescriptionBinding bind(View view) {
        // Each successful lookup moves missingId to the next id before searching; for example, if
        // the toolbar and pager are found but backTextView is absent, the message names
        // backTextView.
        int missingId = R.id.toolbar;
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar != null) {
            missingId = R.id.viewPager;
            ViewPager viewPager = view.findViewById(R.id.viewPager);
            if (viewPager != null) {
                missingId = R.id.backTextView;
                TextView backTextView = view.findViewById(R.id.backTextView);
                if (backTextView != null) {
                    missingId = R.id.nextTextView;
                    TextView nextTextView = view.findViewById(R.id.nextTextView);
                    if (nextTextView != null) {
                        missingId = R.id.okTextView;
                        TextView okTextView = view.findViewById(R.id.okTextView);
                        if (okTextView != null) {
                            // The root is cast to LinearLayout only after all five lookups
                            // succeed, and a root of another type throws ClassCastException.
                            return new FragmentVersionDescriptionBinding((LinearLayout) view, toolbar, viewPager,
                                    backTextView, nextTextView, okTextView);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; missingId then holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
