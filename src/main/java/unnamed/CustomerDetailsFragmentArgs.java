/*
 * Holds the arguments for a customer details destination: a required CustomerDetailsArgs and an
 * optional transition name. fromBundle rebuilds it from a Bundle and rejects a missing or null
 * customerDetails, or a missing transitionName key. equals, hashCode and toString all use both
 * fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.melvirix.assistant.ui.customers.details.CustomerDetailsArgs;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDetailsFragmentArgs {
    public final CustomerDetailsArgs customerDetails;
    /**
     * May be null: the constructor does not check it, and fromBundle passes on whatever getString
     * returns.
     */
    public final String transitionName;

    public CustomerDetailsFragmentArgs(CustomerDetailsArgs customerDetails, String str) {
        // A null customerDetails is rejected before any field is set.
        Intrinsics.checkNotNullParameter(customerDetails, "customerDetails");
        this.customerDetails = customerDetails;
        this.transitionName = str;
    }

    /** The customer's arguments under the name the customer details screen reads them by. */
    public final CustomerDetailsArgs getCustomer() {
        return customerDetails;
    }

    public static final CustomerDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Delegates to the nested Companion, which holds the parsing and validation.
        return Companion.fromBundle(bundle);
    }

    @Override
    public int hashCode() {
        int hashCode = this.customerDetails.hashCode();
        String str = this.transitionName;
        // Example: with transitionName null, the result is customerDetails.hashCode() * 31 + 0.
        return (hashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        // Output looks like "CustomerDetailsFragmentArgs(customerDetails=...,
        // transitionName=...)".
        return StringUtils2.appendAndClose(StringUtils2.newBuilder("CustomerDetailsFragmentArgs(customerDetails=")
                .append(this.customerDetails).append(", transitionName="), this.transitionName, ')');
    }

    public static final class Companion {
        public static final CustomerDetailsFragmentArgs fromBundle(Bundle bundle) {
            // If this check on the "customerDetails" key fails, control skips to the exception at
            // the end of the method.
            if (StringUtils2.hasArgument(bundle, "bundle", CustomerDetailsFragmentArgs.class, "customerDetails")) {
                // The check is on the declared class, so it gives the same result on every call.
                // It throws UnsupportedOperationException when CustomerDetailsArgs is neither
                // Parcelable nor Serializable.
                if (!Parcelable.class.isAssignableFrom(CustomerDetailsArgs.class) && !Serializable.class.isAssignableFrom(CustomerDetailsArgs.class)) {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(CustomerDetailsArgs.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                CustomerDetailsArgs customerDetailsArgs = (CustomerDetailsArgs) bundle.get("customerDetails");
                // The key can be present with a null value; that case is rejected separately from
                // a missing key.
                if (customerDetailsArgs == null) {
                    throw new IllegalArgumentException("Argument \"customerDetails\" is marked as non-null but was passed a null value.");
                }
                // The key must exist, but its value may be null; getString then returns null and
                // that null is kept.
                if (!bundle.containsKey("transitionName")) {
                    throw new IllegalArgumentException("Required argument \"transitionName\" is missing and does not have an android:defaultValue");
                }
                String str = bundle.getString("transitionName");
                return new CustomerDetailsFragmentArgs(customerDetailsArgs, str);
            }
            // Reached only when the customerDetails check above fails.
            throw new IllegalArgumentException("Required argument \"customerDetails\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CustomerDetailsFragmentArgs) {
            CustomerDetailsFragmentArgs customerDetailsFragmentArgs = (CustomerDetailsFragmentArgs) obj;
            // Intrinsics.areEqual treats two nulls as equal, which matches the null handling in
            // hashCode.
            return Intrinsics.areEqual(this.customerDetails, customerDetailsFragmentArgs.customerDetails) && Intrinsics.areEqual(this.transitionName, customerDetailsFragmentArgs.transitionName);
        }
        return false;
    }
}
