/*
 * Click handler on the order details screen that opens the details screen for the order's
 * customer. When the view model's customer id is below 1 it shows an error snackbar and stays put;
 * otherwise it builds a CustomerDetailsArgs for that id, packs it into a Bundle under
 * "customerDetails" and navigates along the toCustomerDetailsFragment action.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.customers.details.CustomerDetailsArgs;
import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class OpenCustomerDetailsClickListener implements View.OnClickListener {
    public final OrderDetailsFragment fragment;

    public OpenCustomerDetailsClickListener(OrderDetailsFragment orderDetailsFragment) {
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        // An id of 0 or less counts as no registered customer; for example id 0 shows only the
        // snackbar and no navigation happens.
        if (orderDetailsFragment.getViewModel().customerId < 1) {
            String message = orderDetailsFragment.getString(R.string.customer_not_registered);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.customer_not_registered)");
            UiMessages.showSnackbar(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
            return;
        }
        Intrinsics.checkParameterIsNotNull(orderDetailsFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(orderDetailsFragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // Only the customer id is set; every other argument is passed as null.
        CustomerDetailsArgs customerDetailsArgs = new CustomerDetailsArgs(orderDetailsFragment.getViewModel().customerId, null, null, null, null, null, null, 126);
        Intrinsics.checkNotNullParameter(customerDetailsArgs, "customerDetails");
        Intrinsics.checkNotNullParameter(customerDetailsArgs, "customerDetails");
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable; a class implementing neither fails with
        // UnsupportedOperationException when the user clicks, not earlier.
        if (Parcelable.class.isAssignableFrom(CustomerDetailsArgs.class)) {
            bundle.putParcelable("customerDetails", (Parcelable) (Object) customerDetailsArgs);
        } else if (Serializable.class.isAssignableFrom(CustomerDetailsArgs.class)) {
            bundle.putSerializable("customerDetails", customerDetailsArgs);
        } else {
            throw new UnsupportedOperationException(CustomerDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The destination always receives an explicit null transitionName.
        bundle.putString("transitionName", null);
        // No NavOptions and no navigator extras are passed.
        navController.navigate(R.id.toCustomerDetailsFragment, bundle, null, null);
    }
}
