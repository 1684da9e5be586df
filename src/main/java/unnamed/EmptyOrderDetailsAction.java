package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the placeholder of the order details screen when the order is neither cached nor returned
 * by the shop: the no-content image with "Order not found".
 */
public final class EmptyOrderDetailsAction implements Function1<View, Unit> {
    public static final EmptyOrderDetailsAction INSTANCE = new EmptyOrderDetailsAction();

    private EmptyOrderDetailsAction() {
    }

    @Override
    public Unit invoke(View view) {
        if (view instanceof Placeholder) {
            Placeholder placeholder = (Placeholder) view;
            AppUtilsKt.showMessagePlaceholder(placeholder, PlaceholderImage.NO_CONTENT,
                    placeholder.getContext().getString(R.string.error_order_not_found));
        }
        return Unit.INSTANCE;
    }
}
