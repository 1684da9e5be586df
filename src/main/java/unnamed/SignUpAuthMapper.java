/*
 * An Rx step run after sign-up that turns an AuthResult into one Completable: it sends a
 * verification email to the user, then signs out. If the result has no user, it returns a
 * Completable that fails with ExpectedException FAILED_TO_LOAD_USER_DATA.
 */
package unnamed;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.ui.auth.signUp.SignUpViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableError;

public final class SignUpAuthMapper implements ThrowingFunction<AuthResult, Completable> {
    public final SignUpViewModel viewModel;

    @Override
    public final Completable apply(AuthResult obj) {
        SignUpViewModel signUpViewModel = this.viewModel;
        AuthResult sharedCallback = (AuthResult) obj;
        Intrinsics.checkNotNullParameter(signUpViewModel, "this$0");
        Intrinsics.checkNotNullParameter(sharedCallback, "authResult");
        FirebaseUser credentialHandle = sharedCallback.getUser();
        if (credentialHandle != null) {
            // With andThen, signOut is subscribed only after the email completes, so a failed send
            // skips the sign-out and passes the error on.
            return signUpViewModel.repository.sendEmailVerification(credentialHandle).andThen(signUpViewModel.repository.signOut());
        }
        // The failure is sent through the stream instead of thrown, so it reaches the subscriber's
        // error path.
        return new CompletableError(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_USER_DATA, null, 2));
    }

    public SignUpAuthMapper(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }
}
