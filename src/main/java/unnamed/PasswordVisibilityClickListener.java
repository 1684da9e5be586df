/*
 * Click handler that animates switching the password field's visibility inside the
 * reauthentication dialog. It reads the dialog's content layout, password edit text and
 * show-password image view from the fragment's view binding. Each read goes through the same
 * unset-binding check. It then passes all three views to FormExtensions.animatePasswordVisibility.
 */
package unnamed;

import com.melvirix.assistant.prestashop.databinding.DialogReauthenticateBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityClickListener implements View.OnClickListener {
    public final ReAuthDialogFragment fragment;


    @Override
    public final void onClick(View it)
    {
        ReAuthDialogFragment fragment = this.fragment;
        DialogReauthenticateBinding binding = fragment.binding;
        // If the binding has not been set, the click ends with Kotlin's uninitialized property
        // exception and no animation runs.
        if(binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout contentLayout = binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(contentLayout, "binding.contentLayout");
        // The binding is read again from the fragment for each view, so all three views come from
        // its current value.
        DialogReauthenticateBinding passwordBinding = fragment.binding;
        if(passwordBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText passwordEditText = passwordBinding.passwordEditText;
        Intrinsics.checkNotNullExpressionValue(passwordEditText, "binding.passwordEditText");
        DialogReauthenticateBinding imageBinding = fragment.binding;
        if(imageBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView showPasswordImageView = imageBinding.showPasswordImageView;
        Intrinsics.checkNotNullExpressionValue(showPasswordImageView, "binding.showPasswordImageView");
        // Layout, password field and icon are passed in this order.
        FormExtensions.animatePasswordVisibility(contentLayout, passwordEditText, showPasswordImageView);
    }

    public PasswordVisibilityClickListener(ReAuthDialogFragment fragment)
    {
        this.fragment = fragment;
    }

}
