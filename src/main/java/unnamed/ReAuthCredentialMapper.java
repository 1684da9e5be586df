/*
 * Rx mapping function that casts each emitted value to a Firebase AuthCredential and returns
 * whatever the view model's reAuthenticate gives for it, turning a stream of credentials into a
 * stream of those results.
 */
package unnamed;

import com.google.firebase.auth.AuthCredential;

import com.melvirix.assistant.ui.profile.editProfile.ReAuthenticateViewModel;
import io.reactivex.functions.Function;

public final class ReAuthCredentialMapper implements Function {
    public final ReAuthenticateViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        ReAuthenticateViewModel reAuthenticateViewModel = viewModel;
        // An input that isn't an AuthCredential fails here with ClassCastException.
        AuthCredential credential = (AuthCredential) input;
        return reAuthenticateViewModel.reAuthenticate(credential);
    }

    public ReAuthCredentialMapper(ReAuthenticateViewModel reAuthenticateViewModel) {
        this.viewModel = reAuthenticateViewModel;
    }
}
