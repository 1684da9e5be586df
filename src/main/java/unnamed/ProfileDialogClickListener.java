package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.profile.editProfile.EditProfileFragment;

import java.util.Objects;

/**
 * Opens a delete confirmation dialog when the bound view is clicked.
 */
public final class ProfileDialogClickListener implements View.OnClickListener {
  public final EditProfileFragment fragment;

  public ProfileDialogClickListener(EditProfileFragment editProfileFragment) {
    this.fragment = editProfileFragment;
  }

  @Override
  public final void onClick(View view) {
    Fragment fragment = this.fragment;
    Objects.requireNonNull(fragment);

    // Shown as the screen's child, so the screen (its Listener) hears the confirmation; no tag.
    new ConfirmDeleteDialogFragment().show(fragment.getChildFragmentManager(), null);
  }
}
