package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The look of the restore-password dialog while the reset email is being sent (loading) or after:
 * the field dims and the send button reads "Sending…". Runs inside RestorePasswordDialog's
 * setInputsEnabled transition.
 */
public final class InputsTransitionListener implements Function1<ViewGroup, Unit> {
    public final RestorePasswordDialog fragment;
    public final boolean loading;

    public InputsTransitionListener(RestorePasswordDialog fragment, boolean loading) {
        this.fragment = fragment;
        this.loading = loading;
    }

    @Override
    public Unit invoke(ViewGroup container) {
        Context context = fragment.requireContext();
        DialogRestorePasswordBinding binding = fragment.binding;
        binding.emailEditText.setTextColor(MiscUtils.resolveThemeColor(context, loading ? R.attr.colorTextSecondary : R.attr.colorTextPrimary));
        binding.sendButton.setText(loading ? R.string.sending_with_ellipsis : R.string.send);
        return Unit.INSTANCE;
    }
}
