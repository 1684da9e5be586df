package unnamed

import com.melvirix.assistant.ui.auth.signIn.SignInFragment

/**
 * The result of ConnectionsRestorer on the sign-in screen: with local connections waiting, the
 * sync dialog is shown (it answers through SignInFragment's SyncResultListener); otherwise the
 * user goes on. A failure ends the loading state and shows the error.
 */
class ConnectionsRestoreCallback(private val fragment: SignInFragment) : (Result2<Any>) -> Unit {
    override fun invoke(result: Result2<Any>) {
        when (result) {
            is Result2.Success -> {
                if (result.data == true) {
                    SyncConnectionsDialog().show(fragment.childFragmentManager, null)
                } else {
                    fragment.navigateAfterSignIn()
                }
            }
            is Result2.Failure -> {
                fragment.cancelSignInProgress()
                fragment.view?.showErrorMessage(result.throwable)
            }
            else -> Unit
        }
    }
}
