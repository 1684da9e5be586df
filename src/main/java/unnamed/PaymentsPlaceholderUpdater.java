/*
 * Shows the empty-payments placeholder in an order's payments fragment, as a one-argument Kotlin
 * function that receives a View and ignores it. The message depends on the connection in the
 * loaded result: an older connector module gets a prompt to update, and any other gets a plain
 * no-payments text. The fragment's binding must be set when this runs, or an
 * uninitialized-property exception is thrown.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.details.tabs.payment.OrderDetailsPaymentsFragment;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentsPlaceholderUpdater extends Lambda implements Function1 {
    public final OrderDetailsPaymentsFragment fragment;
    /**
     * Pairs the connection with its loaded payments; only the connection's moduleVersion is read
     * here.
     */
    public final ComponentResult<DbConnection, List<OrderPaymentInList>> data;

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        OrderDetailsPaymentsBinding binding = this.fragment.binding;
        if (binding != null) {
            Placeholder placeholder = binding.placeholder;
            Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
            PlaceholderImage placeholderImage = PlaceholderImage.NO_CONTENT;
            // The binding is read a second time, so it must still be non-null at this point.
            OrderDetailsPaymentsBinding binding2 = this.fragment.binding;
            if (binding2 != null) {
                // connectors below module version 3 need an update to show payments
                String string = binding2.placeholder.getContext().getString(this.data.first.moduleVersion < 3 ? R.string.this_option_available_after_updating_connector : R.string.there_is_no_payment);
                Intrinsics.checkNotNullExpressionValue(string, "binding.placeholder.context.getString(if (data.first.moduleVersion < 3) {\n                        R.string.this_option_available_after_updating_connector\n                    } else {\n                        R.string.there_is_no_payment\n                    })");
                // Shows the NO_CONTENT image with the chosen text; for example, moduleVersion 2
                // gives the update prompt, while 3 or above gives the no-payment message.
                AppUtilsKt.showMessagePlaceholder(placeholder, placeholderImage, string);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public PaymentsPlaceholderUpdater(OrderDetailsPaymentsFragment fragment, ComponentResult<DbConnection, List<OrderPaymentInList>> data) {
        super(1);
        this.fragment = fragment;
        this.data = data;
    }
}
