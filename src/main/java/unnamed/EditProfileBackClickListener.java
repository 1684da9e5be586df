/*
 * Returns the edit-profile screen to its previous destination: each click finds the fragment's
 * NavController and navigates up once.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.profile.editProfile.EditProfileFragment;

public final class EditProfileBackClickListener implements View.OnClickListener {
   public final EditProfileFragment fragment;

   public EditProfileBackClickListener(EditProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      EditProfileFragment fragment = this.fragment;
      // Looks the controller up from the fragment's navigation host; androidx throws if the
      // fragment sits in none.
      NavController controller = NavHostFragment.findNavController(fragment);
      controller.navigateUp();
   }
}
