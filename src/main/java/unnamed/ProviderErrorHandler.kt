package unnamed

import com.google.firebase.auth.FirebaseUser
import com.melvirix.assistant.ui.auth.signIn.SignInViewModel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * A failed Google or Facebook sign-in leaves no provider session behind: both providers are signed
 * out (their own errors ignored) before the original error is passed on.
 */
class ProviderErrorHandler(private val viewModel: SignInViewModel) : Function<Throwable, SingleSource<FirebaseUser>> {
    override fun apply(error: Throwable): SingleSource<FirebaseUser> =
        viewModel.socialAuthManager.signOutGoogle().onErrorComplete()
            .andThen(viewModel.socialAuthManager.signOutFacebook().onErrorComplete())
            .andThen(Single.error(error))
}
