/*
 * Handles a tap on a phone number in an order's general details. When the tapped view has text, it
 * asks the hosting activity for the call permission with a rationale, then places the call, and
 * shows any ExpectedException as an error snackbar.
 */
package unnamed

import android.Manifest
import android.view.View
import android.widget.TextView
import com.melvirix.assistant.core.components.exceptions.ExpectedException
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.orders.details.tabs.general.OrderDetailsGeneralFragment

class PhoneClickListener(
    private val fragment: OrderDetailsGeneralFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The listener must be set on a TextView, since its text is the number that is dialed.
        val phone = (view as TextView).text
        if (phone.isNotEmpty()) {
            (fragment.activity as PermissionRequester).requestPermission(
                Manifest.permission.CALL_PHONE,
                fragment.getString(R.string.permission_rationale_call),
            ) {
                try {
                    callPhone(fragment, phone.toString())
                } catch (e: ExpectedException) {
                    // The fragment's view is null once it has been destroyed, and then the error
                    // is not shown.
                    fragment.view?.let { showErrorSnackbar(it, e) }
                }
            }
        }
    }
}
