/*
 * Looks up the toolbar and its title view by resource id inside the fragment's current view, and
 * fails loudly when either is absent. The three toolbar getters share one lookup, and the three
 * title getters share the other.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;

/**
 * Finds a screen's toolbar (R.id.toolbar) and its title view (R.id.toolbarTitleTextView) in the
 * fragment's view; the fragment's view must exist.
 */
public class ToolbarHelper {

    public final Toolbar getToolbar(Fragment fragment) {
        return (Toolbar) requireView(fragment, R.id.toolbar);
    }

    public final Toolbar toolbar(Fragment fragment) {
        return getToolbar(fragment);
    }

    public final Toolbar findToolbar(Fragment fragment) {
        return getToolbar(fragment);
    }

    public final TextView getTitleView(Fragment fragment) {
        return (TextView) requireView(fragment, R.id.toolbarTitleTextView);
    }

    public final TextView getTitle(Fragment fragment) {
        return getTitleView(fragment);
    }

    public final TextView findToolbarTitle(Fragment fragment) {
        return getTitleView(fragment);
    }

    /**
     * fragment.requireView() throws IllegalStateException before the view exists. A missing id
     * gives a NullPointerException that names the full resource name, instead of returning a null
     * that would only fail later at the cast's user.
     */
    private static View requireView(Fragment fragment, int id) {
        View view = fragment.requireView().findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + fragment.getResources().getResourceName(id));
        }
        return view;
    }
}
