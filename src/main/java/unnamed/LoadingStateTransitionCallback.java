package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.auth.restorePassword.RestorePasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The look of the restore-password form while the reset email is being sent (loading) or after:
 * the field and the sign-up link dim, and the send button reads "Sending…". Runs inside
 * RestorePasswordFragment.setLoading's transition.
 */
public final class LoadingStateTransitionCallback implements Function1<ViewGroup, Unit> {
    public final RestorePasswordFragment fragment;
    public final boolean isLoading;

    public LoadingStateTransitionCallback(RestorePasswordFragment fragment, boolean isLoading) {
        this.fragment = fragment;
        this.isLoading = isLoading;
    }

    @Override
    public Unit invoke(ViewGroup container) {
        Context context = fragment.requireContext();
        FragmentRestorePasswordBinding binding = fragment.binding;
        int textColor = MiscUtils.resolveThemeColor(context, isLoading ? R.attr.colorTextSecondary : R.attr.colorTextPrimary);
        binding.emailEditText.setTextColor(textColor);
        binding.signUpView.setTextColor(MiscUtils.resolveThemeColor(context, isLoading ? R.attr.colorAccentLight : R.attr.colorAccent));
        binding.sendButton.setText(isLoading ? R.string.sending_with_ellipsis : R.string.send);
        return Unit.INSTANCE;
    }
}
