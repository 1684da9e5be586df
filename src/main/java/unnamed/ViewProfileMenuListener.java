/*
 * Handles clicks on the profile toolbar's menu: only action_edit is consumed, by sending the
 * fragment's NavController to editProfileFragment.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.profile.viewProfile.ViewProfileFragment;

/**
 * The profile screen's toolbar menu: "edit" opens the edit profile screen.
 */
public final class ViewProfileMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ViewProfileFragment fragment;

    public ViewProfileMenuListener(ViewProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            // findNavController walks up from the fragment to its NavHostFragment and throws
            // IllegalStateException if there is none.
            NavHostFragment.findNavController(fragment).navigate(R.id.editProfileFragment);
            return true;
        }
        // Any other item is reported as not handled.
        return false;
    }
}
