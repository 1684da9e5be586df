package unnamed

import android.view.View
import com.melvirix.assistant.ui.auth.signIn.SignInFragment

/**
 * Facebook button of the sign-in screen: shows the button's loading look and opens the Facebook
 * login; the answer comes back through SignInFragment.onActivityResult.
 */
class FacebookSignInClickListener(private val fragment: SignInFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.setFacebookLoading(true)
        fragment.viewModel.socialAuthManager.signInWithFacebook(fragment)
    }
}
