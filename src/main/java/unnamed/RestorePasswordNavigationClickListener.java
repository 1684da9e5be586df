/*
 * Click handler for the restore password screen that goes back one level by finding the fragment's
 * NavController and calling navigateUp.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.auth.restorePassword.RestorePasswordFragment;

public final class RestorePasswordNavigationClickListener implements View.OnClickListener {

    public final RestorePasswordFragment fragment;

    public RestorePasswordNavigationClickListener(RestorePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RestorePasswordFragment fragment = this.fragment;
        // NavHostFragment.findNavController throws IllegalStateException if the fragment is not
        // hosted inside a navigation host.
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigateUp();
    }
}
