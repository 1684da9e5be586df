/*
 * Acts as an Rx mapping step whose apply returns a Single instead of a plain value, so the step
 * that calls it has to flatten or subscribe to that Single to get the FirebaseUser. The branch
 * taken depends only on whether the result holds a user and whether that user's e-mail is
 * verified.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.Single;
import java.util.concurrent.Callable;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.ui.auth.signIn.SignInViewModel;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

/**
 * Maps a sign-in result to its user; a result without a user fails. A user with a confirmed e-mail gets
 * the stored profile loaded (or created) first (SignInViewModel.loadUserData).
 */
public final class AuthResultUserMapper implements Function {

    public final SignInViewModel viewModel;

    public AuthResultUserMapper(SignInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        SignInViewModel viewModel = this.viewModel;
        AuthResult authResult = (AuthResult) o;
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(authResult, "authResult");
        FirebaseUser user = authResult.getUser();
        Single result;
        if (user != null) {
            FirebaseUser record = user;
            if (record.isEmailVerified()) {
                String uid = record.getUid();
                Intrinsics.checkNotNullExpressionValue(uid, "user.uid");
                // toSingleDefault emits the user only after the loadUserData completable finishes;
                // if that load errors, the Single fails and the user is never emitted.
                result = viewModel.loadUserData(uid).toSingleDefault(user);
            } else {
                // Unverified users skip the profile load and are emitted at once.
                result = new SingleJust<>(user);
            }
        } else {
            ExpectedException e = new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_USER_DATA, null, 2);
            // justCallable hands back this same exception instance on every subscription, so the
            // error is raised lazily when the Single is subscribed.
            Callable justValue = Functions.justCallable(e);
            result = new SingleError<>(justValue);
        }
        return result;
    }
}
