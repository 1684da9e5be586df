package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Toolbar navigation (back arrow) click handler: goes one step up in the navigation graph, either from the
 * given fragment or from the given view (a toolbar inside a navigation host).
 */
public final class ToolbarNavigationListener implements View.OnClickListener {
    private final Fragment fragment;
    private final View view;

    public ToolbarNavigationListener(Fragment fragment) {
        this.fragment = fragment;
        this.view = null;
    }

    public ToolbarNavigationListener(View view) {
        this.fragment = null;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (fragment != null) {
            NavHostFragment.findNavController(fragment).navigateUp();
        } else {
            Navigation.findNavController(view).navigateUp();
        }
    }
}
