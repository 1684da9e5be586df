/*
 * Reacts to a Result2 state on the order details screen, where only a Success leads anywhere: its
 * data decides whether to open the order timeline or the in-app product screen for order
 * messaging. Loading, failure or any other state returns Unit with no navigation. The fragment
 * supplies both the NavController and the order id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.appSettings.inAppProducts.InAppProductType;
import com.melvirix.assistant.ui.appSettings.inAppProducts.InAppProductsArgs;
import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailsNavigator extends Lambda implements Function1 {
    public final OrderDetailsFragment $fragment;

    public OrderDetailsNavigator(OrderDetailsFragment orderDetailsFragment) {
        super(1);
        this.$fragment = orderDetailsFragment;
    }

    @Override
    public Object invoke(Object o) {
        Result2 result22 = (Result2) o;
        Intrinsics.checkNotNullParameter(result22, "state");
        if (result22 instanceof Result2.Success) {
            Result2.Success success = (Result2.Success) result22;
            Tuple4 downloadRecord = (Tuple4) success.data;
            // The first Tuple4 element is a Boolean flag that both gates the timeline and is
            // passed into the product arguments; the fourth is a String handed to
            // InAppProductsArgs.
            boolean booleanValue = ((Boolean) downloadRecord.first).booleanValue();
            AppComponent appComponent2 = AppComponentHolder.appComponent;
            // The component holder must be set before this state arrives; otherwise the Kotlin
            // intrinsic throws, and the throw null after it is never reached.
            if (appComponent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            boolean f = appComponent2.getComponents().getFeatureState().isEnabled(FeatureKeys.orderTimeline());
            String str = (String) downloadRecord.fourth;
            // Timeline navigation needs the orderTimeline feature enabled and the flag true; for
            // example, with the feature enabled but a false flag, the product screen opens.
            if (f && booleanValue) {
                NavController findNavController = NavHostFragment.findNavController(this.$fragment);
                OrderDetailsFragment fragment = this.$fragment;
                long orderId = fragment.getViewModel().orderId;
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", orderId);
                findNavController.navigate(com.melvirix.assistant.prestashop.R.id.toOrderTimeline, bundle, null, null);
            } else {
                NavController findNavController = NavHostFragment.findNavController(this.$fragment);
                InAppProductsArgs args = new InAppProductsArgs(true, booleanValue, InAppProductType.ORDER_MESSAGING, str);
                Intrinsics.checkNotNullParameter(args, "productParams");
                Intrinsics.checkNotNullParameter(args, "productParams");
                Bundle bundle = new Bundle();
                // The arguments go under productParams as Parcelable if the class is one, else as
                // Serializable; a class that is neither makes this navigation throw
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(InAppProductsArgs.class)) {
                    bundle.putParcelable("productParams", (Parcelable) (Object) args);
                } else {
                    if (!Serializable.class.isAssignableFrom(InAppProductsArgs.class)) {
                        throw new UnsupportedOperationException(Intrinsics.stringPlus(InAppProductsArgs.class.getName(),
                                " must implement Parcelable or Serializable or must be an Enum."));
                    }
                    bundle.putSerializable("productParams", (Serializable) (Object) args);
                }
                findNavController.navigate(com.melvirix.assistant.prestashop.R.id.toInAppProductDetailsFragment, bundle, null, null);
            }
        }
        return Unit.INSTANCE;
    }
}
