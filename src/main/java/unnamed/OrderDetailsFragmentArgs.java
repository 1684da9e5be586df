package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.melvirix.assistant.ui.orders.details.OrderDetailsArgs;

import java.io.Serializable;

/**
 * Navigation arguments of the order details screen: the order shown in the header until the details
 * load ("orderDetails", required) and the name of the shared element ("transitionName", may be null).
 * The keys are the ones the order list, the customer's orders tab and the notifications put.
 */
public final class OrderDetailsFragmentArgs {
    public final OrderDetailsArgs args;
    public final String transitionName;

    public OrderDetailsFragmentArgs(OrderDetailsArgs args, String transitionName) {
        this.args = args;
        this.transitionName = transitionName;
    }

    public static OrderDetailsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("orderDetails")) {
            throw new IllegalArgumentException("Required argument \"orderDetails\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(OrderDetailsArgs.class) && !Serializable.class.isAssignableFrom(OrderDetailsArgs.class)) {
            throw new UnsupportedOperationException(OrderDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        OrderDetailsArgs args = (OrderDetailsArgs) bundle.get("orderDetails");
        if (args == null) {
            throw new IllegalArgumentException("Argument \"orderDetails\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("transitionName")) {
            throw new IllegalArgumentException("Required argument \"transitionName\" is missing and does not have an android:defaultValue");
        }
        return new OrderDetailsFragmentArgs(args, bundle.getString("transitionName"));
    }
}
