/*
 * Adapts a view model's reAuthenticate to a ThrowingFunction: apply casts its input to a Firebase
 * AuthCredential, checks it and the view model for null, and returns whatever reAuthenticate
 * returns.
 */
package unnamed;

import com.google.firebase.auth.AuthCredential;

import com.melvirix.assistant.ui.profile.editProfile.ReAuthenticateViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialMapper implements ThrowingFunction {
    public final ReAuthenticateViewModel viewModel;

    @Override
    public final Object apply(Object obj) { 
        ReAuthenticateViewModel reAuthenticateViewModel = this.viewModel;
        // An input that is not an AuthCredential throws ClassCastException here, before either
        // null check runs.
        AuthCredential credential = (AuthCredential) obj;
        Intrinsics.checkNotNullParameter(reAuthenticateViewModel, "this$0");
        Intrinsics.checkNotNullParameter(credential, "credential");
        return reAuthenticateViewModel.reAuthenticate(credential);
    }

    public CredentialMapper(ReAuthenticateViewModel viewModel) {
     this.viewModel = viewModel;
   }
}
