package unnamed

import android.view.ViewGroup
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.auth.signIn.SignInFragment

/**
 * Switches the e-mail sign-in button into or out of its loading look while the other controls dim
 * or restore (the e-mail counterpart of GoogleButtonTransition).
 */
class SignInLoadingTransition(
    private val fragment: SignInFragment,
    private val isLoading: Boolean
) : Function1<ViewGroup, Unit> {
    override fun invoke(container: ViewGroup) {
        SignInFragment.applyButtonStyles(fragment, !isLoading, fragment.binding.signInButton)
        // The progress text is what cancelSignInProgress matches on to find this button.
        fragment.binding.signInButton.setText(
            if (isLoading) R.string.signing_in_with_ellipsis else R.string.sign_in
        )
    }
}
