/*
 * Runs inside a content transition. It restyles every control except the Google button for the
 * loading or idle state, then swaps that button's label between the progress text and its normal
 * text.
 */
package com.melvirix.assistant.ui.auth.signIn

import android.view.ViewGroup
import com.melvirix.assistant.prestashop.R

class GoogleButtonTransition(
    private val fragment: SignInFragment,
    private val isLoading: Boolean
) : Function1<ViewGroup, Unit> {

    override fun invoke(container: ViewGroup) {
        SignInFragment.applyButtonStyles(fragment, !isLoading, fragment.binding.googleButton)
        fragment.binding.googleButton.setText(
            if (isLoading) R.string.signing_in_with_ellipsis else R.string.sign_in_with_google
        )
    }

}
