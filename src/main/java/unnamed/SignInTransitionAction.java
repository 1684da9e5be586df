/*
 * Lambda run with a ViewGroup receiver that switches the reauthentication dialog's sign-in button
 * between two states. It recolors the button through ReAuthDialogFragment.updateViewColors with
 * the inverse of signingIn, then sets its text to the signing-in string or the plain sign-in
 * string. It returns Unit.
 */
package unnamed;

import com.melvirix.assistant.prestashop.databinding.DialogReauthenticateBinding;
import android.view.ViewGroup;
import android.widget.Button;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInTransitionAction extends Lambda implements Function1 {
    public final ReAuthDialogFragment fragment;
    public final boolean signingIn;

    public SignInTransitionAction(ReAuthDialogFragment reAuthDialogFragment, boolean z) {
        super(1);
        this.fragment = reAuthDialogFragment;
        this.signingIn = z;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ViewGroup) obj, "$this$withContentTransition");
        ReAuthDialogFragment reAuthDialogFragment = this.fragment;
        // The color update takes the negated flag: signingIn true passes false, and signingIn
        // false passes true.
        boolean z = !this.signingIn;
        DialogReauthenticateBinding binding = reAuthDialogFragment.binding;
        DialogReauthenticateBinding textBinding = null;
        if (binding != null) {
            Button button = binding.signInButton;
            Intrinsics.checkNotNullExpressionValue(button, "binding.signInButton");
            ReAuthDialogFragment.updateViewColors(reAuthDialogFragment, z, button);
            // The binding is read a second time for the text change; a null at either read throws
            // the uninitialized-property exception for binding, so the binding must be set for the
            // whole call.
            DialogReauthenticateBinding latestBinding = this.fragment.binding;
            if (latestBinding != null) {
                textBinding = latestBinding;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textBinding.signInButton.setText(this.signingIn ? com.melvirix.assistant.prestashop.R.string.signing_in_with_ellipsis
                : com.melvirix.assistant.prestashop.R.string.sign_in);
        return Unit.INSTANCE;
    }
}
