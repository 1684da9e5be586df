/*
 * Click handler that toggles whether the password field in an edit-profile fragment's view binding
 * is visible. It passes the content layout and the show-password image view to the helper along
 * with the field.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.profile.editProfile.EditProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfilePasswordClickListener2 implements View.OnClickListener {
    public final EditProfileFragment fragment;

    public EditProfilePasswordClickListener2(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditProfileFragment this$0 = this.fragment;
        EditProfileBinding binding = this$0.binding;
        if (binding != null) {
            // The trailing false and 8 are passed to the helper unchanged.
            UiMessages.togglePasswordVisibility(binding.contentLayout, binding.passwordEditText,
                    binding.showPasswordImageView, false, 8);
        } else {
            // A null binding means the fragment's view binding was never set. This throws Kotlin's
            // uninitialized-property error, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
