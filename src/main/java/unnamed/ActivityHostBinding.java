/*
 * Holds the two containers of the host activity's layout. bind finds them under the given root and
 * throws if either is missing. inflate creates the layout without a parent and then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/activity_host.xml: the container of the navigation host and, below it, the
 * ad banner's layout that NavVisibilityListener shows or hides per destination.
 */
public final class ActivityHostBinding {
    public final LinearLayout rootView;
    public final FrameLayout navHostContainer;
    public final FrameLayout adLayout;

    public ActivityHostBinding(LinearLayout rootView, FrameLayout navHostContainer, FrameLayout adLayout) {
        this.rootView = rootView;
        this.navHostContainer = navHostContainer;
        this.adLayout = adLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityHostBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_host, null, false));
    }

    public static ActivityHostBinding bind(View view) {
        // missingId always holds the id looked up last, so the exception names the first view that
        // is absent: navHostContainer if it is missing, otherwise adLayout.
        int missingId = R.id.navHostContainer;
        FrameLayout navHostContainer = view.findViewById(R.id.navHostContainer);
        if (navHostContainer != null) {
            missingId = R.id.adLayout;
            FrameLayout adLayout = view.findViewById(R.id.adLayout);
            if (adLayout != null) {
                // The root must be a LinearLayout, or ClassCastException is thrown.
                return new ActivityHostBinding((LinearLayout) view, navHostContainer, adLayout);
            }
        }
        // getResourceName gives the full resource name, including the package and the id type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
