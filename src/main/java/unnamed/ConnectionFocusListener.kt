/*
 * Reacts only when a field loses focus; the view's id picks which fragment validator runs, and a
 * view with any other id is ignored, so one listener can serve all three fields.
 */
package unnamed

import android.view.View
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment

/**
 * Validates an add-connection field (address, login, password) when it loses the focus.
 */
class ConnectionFocusListener(private val fragment: AddConnectionFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) return
        when (view.id) {
            R.id.urlEditText -> fragment.validateUrl()
            R.id.loginEditText -> fragment.validateLogin()
            R.id.passwordEditText -> fragment.validatePassword()
        }
    }
}
