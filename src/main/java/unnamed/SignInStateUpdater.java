package unnamed;

import com.melvirix.assistant.ui.auth.signIn.SignInViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the UUID as assigned and stores the same value as both the primary and the secondary UUID.
 */
public final class SignInStateUpdater implements Action {
    public final SignInViewModel viewModel;
    public final String randomUuid;

    @Override
    public final void run() {
        SignInViewModel viewModel = this.viewModel;
        String randomUuid = this.randomUuid;

        // Throws if either captured value is null, before any preference is written.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(randomUuid, "$randomUuid");

        viewModel.appPreferences.setUuidAssigned(true);
        viewModel.appPreferences.setPrimaryUuid(randomUuid);
        viewModel.appPreferences.setSecondaryUuid(randomUuid);
    }

    public SignInStateUpdater(SignInViewModel viewModel, String randomUuid) {
        this.viewModel = viewModel;
        this.randomUuid = randomUuid;
    }
}
