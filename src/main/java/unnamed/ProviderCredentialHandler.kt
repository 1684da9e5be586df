package unnamed

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.melvirix.assistant.core.components.exceptions.ExpectedException
import com.melvirix.assistant.ui.auth.signIn.SignInViewModel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * Signs in to Firebase with the credential a Google or Facebook screen gave, within 45 s, then
 * loads the user as after an e-mail sign-in.
 */
class ProviderCredentialHandler(private val viewModel: SignInViewModel) : Function<AuthCredential, SingleSource<FirebaseUser>> {
    override fun apply(credential: AuthCredential): SingleSource<FirebaseUser> =
        viewModel.authRepository.firebaseAuth.signInWithCredential(credential)
            .toMaybe()
            .timeout(45000L, TimeUnit.MILLISECONDS)
            .switchIfEmpty(Single.error(ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_USER_DATA)))
            .flatMap(AuthResultUserMapper(viewModel) as Function<AuthResult, SingleSource<FirebaseUser>>)
}
