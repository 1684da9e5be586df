package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.wizard.SignOutViewModel;

/**
 * "OK" on the sign-out dialog: signs the user out; SignOutStateObserver follows the result.
 */
public final class SignOutConfirmClickListener implements View.OnClickListener {
    public final SignOutDialogFragment fragment;

    public SignOutConfirmClickListener(SignOutDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SignOutViewModel viewModel = (SignOutViewModel) fragment.viewModel.getValue();
        viewModel.signOut().observe(fragment.getViewLifecycleOwner(), new SignOutStateObserver(fragment));
    }
}
