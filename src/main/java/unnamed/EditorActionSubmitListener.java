/*
 * Makes the keyboard's done action on the re-authentication dialog's text field act like a tap on
 * its sign-in button. It does this by passing that button to the fragment's onSignInClick.
 */
package unnamed;

import com.melvirix.assistant.prestashop.databinding.DialogReauthenticateBinding;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionSubmitListener implements TextView.OnEditorActionListener {
    public final ReAuthDialogFragment fragment;

    public EditorActionSubmitListener(ReAuthDialogFragment reAuthDialogFragment) {
        this.fragment = reAuthDialogFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        ReAuthDialogFragment reAuthDialogFragment = this.fragment;
        Objects.requireNonNull(reAuthDialogFragment);
        // EditorInfo.IME_ACTION_DONE
        if (i == 6) {
            DialogReauthenticateBinding binding = reAuthDialogFragment.binding;
            // If the fragment's binding has not been set yet, this throws an
            // uninitialized-property exception instead of a plain null dereference.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button signInButton = binding.signInButton;
            Intrinsics.checkNotNullExpressionValue(signInButton, "binding.signInButton");
            reAuthDialogFragment.onSignInClick(signInButton);
        }
        // Returning false even after handling lets the text view's default editor-action
        // processing run as well.
        return false;
    }
}
