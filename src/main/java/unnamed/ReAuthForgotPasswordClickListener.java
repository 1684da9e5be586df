package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.prestashop.R;

/**
 * The re-authenticate dialog's "forgot password": logs the tap, closes the dialog and opens the
 * restore-password screen with the email already typed (as the sign-in screen does).
 */
public final class ReAuthForgotPasswordClickListener implements View.OnClickListener {
    public final ReAuthDialogFragment fragment;

    public ReAuthForgotPasswordClickListener(ReAuthDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppComponentHolder.component.getComponents().getAnalytics().track(ContentType.TAPPED_FORGOT_PASSWORD);
        Bundle args = new Bundle();
        args.putString("alreadyTypedEmail", fragment.binding.emailEditText.getText().toString());
        NavHostFragment.findNavController(fragment).navigate(R.id.toRestorePassword, args);
        fragment.dismiss();
    }
}
