/*
 * Shows each Result2 of a social sign-in on screen. Loading puts the matching provider button into
 * its loading state. Success hands the user to SignInFragment.handleAuthResult. Failure undoes the
 * loading state and shows the error.
 */
package com.melvirix.assistant.ui.auth.signIn

import com.google.firebase.auth.FirebaseUser
import unnamed.Result2
import unnamed.showErrorMessage

class AuthStateCallback(
    private val provider: String,
    private val fragment: SignInFragment
) : Function1<Result2<FirebaseUser>, Unit> {

    override fun invoke(result: Result2<FirebaseUser>) {
        when (result) {
            is Result2.Loading -> when (provider) {
                "facebook.com" -> fragment.setFacebookLoading(true)
                "google.com" -> fragment.setGoogleLoading(true)
            }
            is Result2.Success -> SignInFragment.handleAuthResult(fragment, result.data)
            is Result2.Failure -> {
                // Provider ids other than these two skip the button reset, but the error is still
                // shown.
                when (provider) {
                    "facebook.com" -> fragment.setFacebookLoading(false)
                    "google.com" -> fragment.setGoogleLoading(false)
                }
                fragment.view?.showErrorMessage(result.throwable)
            }
        }
    }

}
