/*
 * At the end of a transition, sets the given view to GONE when it was built with visible false,
 * and otherwise leaves the view unchanged.
 */
package com.melvirix.assistant.ui.orders.details

import android.view.View
import androidx.transition.TransitionListenerAdapter
import androidx.transition.Transition

class CoverTransitionListener(
    private val visible: Boolean,
    private val view: View
) : TransitionListenerAdapter() {

    override fun onTransitionEnd(transition: Transition) {
        if (!visible) {
            view.visibility = View.GONE
        }
    }

}
