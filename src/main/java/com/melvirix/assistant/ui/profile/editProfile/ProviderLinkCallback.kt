/*
 * Observes the result of a provider connect request started from the connect buttons. Loading puts
 * the matching Facebook or Google row into its loading state, and Success or Failure returns it to
 * idle. Failure also shows the error as a snackbar. Any other provider id changes no row.
 */
package com.melvirix.assistant.ui.profile.editProfile

import unnamed.Result2
import unnamed.showErrorSnackbar

class ProviderLinkCallback(
        private val providerId: String?,
        private val fragment: EditProfileFragment
) : Function1<Result2<*>, Unit> {

    override fun invoke(p1: Result2<*>) {
        when (p1) {
            is Result2.Loading -> when (providerId) {
                "facebook.com" -> fragment.updateFacebookState(true)
                "google.com" -> fragment.updateGoogleState(true)
                else -> Unit
            }
            is Result2.Failure -> {
                when (providerId) {
                    "facebook.com" -> fragment.updateFacebookState(false)
                    "google.com" -> fragment.updateGoogleState(false)
                    else -> Unit
                }
                fragment.view?.showErrorSnackbar(p1.throwable)
            }
            is Result2.Success -> when (providerId) {
                "facebook.com" -> fragment.updateFacebookState(false)
                "google.com" -> fragment.updateGoogleState(false)
                else -> Unit
            }
        }
    }
}
