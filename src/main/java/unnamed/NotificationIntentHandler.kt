/*
 * Sends the host activity to an order or customer details screen when its intent carries a
 * notification marker extra. The connection set passed to apply is not used. The handler acts only
 * while the nav controller is on mainFragment. It reads the args object stored as a serializable
 * extra, puts it into a Bundle and navigates. The marker is then removed, so a later call with the
 * same intent does not navigate again.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.ui.HostActivity
import com.melvirix.assistant.ui.customers.details.CustomerDetailsArgs
import com.melvirix.assistant.ui.orders.details.OrderDetailsArgs
import java.io.Serializable
import io.reactivex.functions.Function

class NotificationIntentHandler(
    private val activity: HostActivity,
    private val intent: Intent
) : Function<ConnectionSet<*, *, *>, Unit> {

    override fun apply(connectionSet: ConnectionSet<*, *, *>) {
        // A null current destination falls through to the empty else branch.
        when (activity.navController.currentDestination?.id) {
            R.id.mainFragment -> {
                // A missing or unrecognised marker leaves both the intent and the navigation
                // unchanged.
                when (intent.getStringExtra("extras_from_notification")) {
                    "to_order_details" -> {
                        // The cast is non-null, so a marker without a matching args extra throws
                        // here.
                        val orderDetails = intent.getSerializableExtra("order_details") as OrderDetailsArgs
                        val bundle = Bundle()
                        // The check is made on the class and not on the instance, so the same
                        // branch is taken on every call.
                        if (Parcelable::class.java.isAssignableFrom(OrderDetailsArgs::class.java)) {
                            bundle.putParcelable("orderDetails", orderDetails as Parcelable)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(OrderDetailsArgs::class.java)) {
                                throw UnsupportedOperationException(OrderDetailsArgs::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum.")
                            }
                            bundle.putSerializable("orderDetails", orderDetails as Serializable)
                        }
                        // The key is stored with a null value and not simply left out.
                        bundle.putString("transitionName", null)
                        activity.navController.navigate(R.id.toOrderDetails, bundle, null, null)

                        // The marker is cleared only after navigate returns, so if navigation
                        // throws, it stays in place.
                        intent.removeExtra("extras_from_notification")
                    }
                    "to_customer_details" -> {
                        val customerDetails = intent.getSerializableExtra("customer_details") as CustomerDetailsArgs
                        val bundle = Bundle()
                        if (Parcelable::class.java.isAssignableFrom(CustomerDetailsArgs::class.java)) {
                            bundle.putParcelable("customerDetails", customerDetails as Parcelable)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(CustomerDetailsArgs::class.java)) {
                                throw UnsupportedOperationException(CustomerDetailsArgs::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum.")
                            }
                            bundle.putSerializable("customerDetails", customerDetails as Serializable)
                        }
                        bundle.putString("transitionName", null)
                        activity.navController.navigate(R.id.toCustomerDetails, bundle, null, null)

                        intent.removeExtra("extras_from_notification")
                    }
                }
            }
            else -> {}
        }
    }
}
