package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsArgs;

import java.io.Serializable;

/**
 * Navigation arguments of the abandoned cart details screen: the cart shown in the header until the details
 * load ("cartDetails", required) and the name of the shared element ("transitionName", may be null).
 * The keys are the ones the abandoned carts list puts.
 */
public final class AbandonedCartDetailsFragmentArgs {
    public final AbandonedCartDetailsArgs args;
    public final String transitionName;

    public AbandonedCartDetailsFragmentArgs(AbandonedCartDetailsArgs args, String transitionName) {
        this.args = args;
        this.transitionName = transitionName;
    }

    public static AbandonedCartDetailsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AbandonedCartDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("cartDetails")) {
            throw new IllegalArgumentException("Required argument \"cartDetails\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AbandonedCartDetailsArgs.class) && !Serializable.class.isAssignableFrom(AbandonedCartDetailsArgs.class)) {
            throw new UnsupportedOperationException(AbandonedCartDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        AbandonedCartDetailsArgs args = (AbandonedCartDetailsArgs) bundle.get("cartDetails");
        if (args == null) {
            throw new IllegalArgumentException("Argument \"cartDetails\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("transitionName")) {
            throw new IllegalArgumentException("Required argument \"transitionName\" is missing and does not have an android:defaultValue");
        }
        return new AbandonedCartDetailsFragmentArgs(args, bundle.getString("transitionName"));
    }
}
