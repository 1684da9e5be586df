/*
 * Click listener that has a shared helper animate a password visibility change for the
 * confirm-password field on the edit-profile screen. It passes the fragment's content layout, the
 * confirm-password EditText and its ImageView to that helper.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.ui.profile.editProfile.EditProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfilePasswordClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditProfileFragment editProfileFragment = this.fragment;
        // binding is read again from the fragment before each view lookup. If it is null at any
        // step, an UninitializedPropertyAccessException naming binding is thrown, so a click must
        // only arrive while the fragment has its binding set.
        EditProfileBinding editProfileBinding = editProfileFragment.binding;
        if (editProfileBinding != null) {
            ConstraintLayout constraintLayout = editProfileBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.contentLayout");
            EditProfileBinding editProfileBinding2 = editProfileFragment.binding;
            if (editProfileBinding2 != null) {
                EditText editText = editProfileBinding2.confirmPasswordEditText;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.confirmPasswordEditText");
                EditProfileBinding editProfileBinding3 = editProfileFragment.binding;
                if (editProfileBinding3 != null) {
                    ImageView imageView = editProfileBinding3.showConfirmPasswordImageView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.showConfirmPasswordImageView");
                    UiMessages.animatePasswordVisibilityChange$default(constraintLayout, editText, imageView, false, 8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Not reached, because the call above always throws; throw null only ends this
                // path for the compiler. The same holds for the two later throw null lines.
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Holds the fragment rather than its binding, so the binding current at click time is the one
     * used.
     */
    public EditProfilePasswordClickListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }
}
