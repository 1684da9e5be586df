package unnamed

import android.view.View
import com.melvirix.assistant.ui.auth.signIn.SignInFragment

/**
 * Google button of the sign-in screen: shows the button's loading look and opens Google's account
 * chooser; the answer comes back through SignInFragment.onActivityResult.
 */
class GoogleSignInClickListener(private val fragment: SignInFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.setGoogleLoading(true)
        fragment.viewModel.socialAuthManager.signInWithGoogle(fragment)
    }
}
