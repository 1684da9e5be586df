package com.melvirix.assistant.ui.profile.editProfile

import unnamed.UiState
import unnamed.showErrorSnackbar

/**
 * Handles the result of a provider sign-in returned through onActivityResult.
 */
class ProviderStateCallback(
        private val providerId: String?,
        private val fragment: EditProfileFragment
) : Function1<UiState, Unit> {

    override fun invoke(p1: UiState) {
        // Loading locks the matching provider row. Error and success both unlock it; only an error
        // also shows a snackbar. A null or unknown ID changes no row.
        when (p1) {
            is UiState.LoadingState -> when (providerId) {
                "facebook.com" -> fragment.updateFacebookState(true)
                "google.com" -> fragment.updateGoogleState(true)
                else -> Unit
            }
            is UiState.ErrorState -> {
                when (providerId) {
                    "facebook.com" -> fragment.updateFacebookState(false)
                    "google.com" -> fragment.updateGoogleState(false)
                    else -> Unit
                }
                fragment.view?.showErrorSnackbar(p1.throwable)
            }
            is UiState.SuccessState -> when (providerId) {
                "facebook.com" -> fragment.updateFacebookState(false)
                "google.com" -> fragment.updateGoogleState(false)
                else -> Unit
            }
        }
    }
}
