package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of the order picking support check of the order details screen: a module that supports
 * picking opens the picking screen for this order ("orderIds"); an older module gets a snackbar;
 * a failed check shows its error.
 */
public final class OpenOrderPickingAction implements Function1<Result2<Tuple4<Boolean, Boolean, Long, String>>, Unit> {
    public final OrderDetailsFragment fragment;

    public OpenOrderPickingAction(OrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Tuple4<Boolean, Boolean, Long, String>> state) {
        View view = fragment.getView();
        if (state instanceof Result2.Success) {
            Tuple4<Boolean, Boolean, Long, String> support = ((Result2.Success<Tuple4<Boolean, Boolean, Long, String>>) state).getData();
            if (support.first) {
                Bundle bundle = new Bundle();
                bundle.putLongArray("orderIds", new long[]{fragment.getViewModel().orderId});
                NavHostFragment.findNavController(fragment).navigate(R.id.orderPickingFragment, bundle, null, null);
            } else if (view != null) {
                UiMessages.showSnackbar(view, fragment.getString(R.string.module_version_is_outdated),
                        R.attr.colorErrorSnackbar, null, 0, 24);
            }
        } else if (state instanceof Result2.Failure && view != null) {
            UiMessages.showErrorSnackbar(view, ((Result2.Failure<?>) state).throwable, null, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
