/*
 * Function applied inside a content transition on a view group. It switches the re-auth dialog's
 * Google button between its idle and signing-in looks. While signing in, the button is styled as
 * disabled and shows the signing-in text; otherwise it is enabled and shows the sign-in label. The
 * view group is only null-checked; the work goes through the fragment's binding, which must
 * already be set or an uninitialized-property exception is thrown.
 */
package unnamed;

import com.melvirix.assistant.prestashop.databinding.DialogReauthenticateBinding;
import android.view.ViewGroup;
import android.widget.Button;

import com.melvirix.assistant.prestashop.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoogleSignInTransition extends Lambda implements Function1 {
    public final ReAuthDialogFragment fragment;
    public final boolean signingIn;

    public GoogleSignInTransition(ReAuthDialogFragment fragment, boolean signingIn) {
        super(1);
        this.fragment = fragment;
        this.signingIn = signingIn;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ViewGroup) obj, "$this$withContentTransition");
        ReAuthDialogFragment reAuthDialogFragment = this.fragment;
        boolean z = this.signingIn;
        // The button is enabled exactly when no sign-in is in progress.
        boolean enabled = !z;
        DialogReauthenticateBinding binding = reAuthDialogFragment.binding;
        if (binding != null) {
            Button button = binding.googleButton;
            Intrinsics.checkNotNullExpressionValue(button, "binding.googleButton");
            ReAuthDialogFragment.updateViewColors(reAuthDialogFragment, enabled, button);
            // The binding is read from the fragment again, so the unset case is checked a second
            // time.
            DialogReauthenticateBinding binding2 = this.fragment.binding;
            if (binding2 != null) {
                binding2.googleButton.setText(z ? R.string.signing_in_with_ellipsis : R.string.sign_in_with_google);
                // As a one-argument Kotlin function it must return a value, hence Unit.
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
