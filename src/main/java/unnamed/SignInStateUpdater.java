/*
 * Stores three values in the view model's app preferences: the wizard is marked to be shown, and
 * the same UUID is saved as both the change-email and change-password stamp. Both stamps therefore
 * always hold one value after this runs.
 */
package unnamed;

import com.melvirix.assistant.ui.auth.signIn.SignInViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class SignInStateUpdater implements Action {
    public final SignInViewModel viewModel;
    public final String randomUuid;

    @Override
    public final void run() {
        SignInViewModel viewModel = this.viewModel;
        String randomUuid = this.randomUuid;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(randomUuid, "$randomUuid");

        viewModel.appPreferences.setShouldShowWizard(true);
        viewModel.appPreferences.setChangeEmailStamp(randomUuid);
        viewModel.appPreferences.setChangePasswordStamp(randomUuid);
    }

    public SignInStateUpdater(SignInViewModel viewModel, String randomUuid) {
        this.viewModel = viewModel;
        this.randomUuid = randomUuid;
    }
}
