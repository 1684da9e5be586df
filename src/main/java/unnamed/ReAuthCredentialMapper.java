package unnamed;

import com.melvirix.assistant.ui.profile.editProfile.ReAuthenticateViewModel;

/**
 * Turns each emitted credential into the result of reAuthenticate. Input must be an a1b, or the
 * cast throws.
 */
public final class ReAuthCredentialMapper implements tfc {
    public final ReAuthenticateViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        ReAuthenticateViewModel reAuthenticateViewModel = viewModel;
        a1b credential = (a1b) input;
        return reAuthenticateViewModel.reAuthenticate(credential);
    }

    public ReAuthCredentialMapper(ReAuthenticateViewModel reAuthenticateViewModel) {
        this.viewModel = reAuthenticateViewModel;
    }
}
