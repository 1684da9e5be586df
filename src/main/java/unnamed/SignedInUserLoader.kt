package unnamed

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.melvirix.assistant.core.components.exceptions.ExpectedException
import com.melvirix.assistant.ui.auth.signIn.SignInViewModel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * After a Firebase sign-in: a user with a confirmed e-mail gets the stored profile loaded (or
 * created) before the user is passed on; an unconfirmed user is passed on as is. A result without
 * a user fails with FAILED_TO_LOAD_USER_DATA.
 */
class SignedInUserLoader(private val viewModel: SignInViewModel) : Function<AuthResult, SingleSource<FirebaseUser>> {
    override fun apply(authResult: AuthResult): SingleSource<FirebaseUser> {
        val user = authResult.user
            ?: return Single.error(ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_USER_DATA))
        return if (user.isEmailVerified) {
            viewModel.ensureUser(user.uid).toSingleDefault(user)
        } else {
            Single.just(user)
        }
    }
}
