package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

import com.melvirix.assistant.prestashop.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the placeholder of an order status list whose load failed: the error's image and message.
 * The dashboard popup reloads on its next resume or on pull to refresh; the widget settings' order
 * statuses section (OrderStatusObserver) offers a retry button that loads its list again.
 */
public final class OrderStatusRetryAction implements Function1<View, Unit> {
    public final Result2.Failure<?> result;

    /** The widget settings' order statuses section whose list a tap on the placeholder's button loads again, or null. */
    public final OrderStatusWidgetSettings settings;

    public OrderStatusRetryAction(Result2.Failure<?> result) {
        this(null, result);
    }

    public OrderStatusRetryAction(OrderStatusWidgetSettings settings, Result2.Failure<?> result) {
        this.settings = settings;
        this.result = result;
    }

    @Override
    public Unit invoke(View view) {
        if (view instanceof Placeholder) {
            if (settings == null) {
                AppUtilsKt.showErrorPlaceholder((Placeholder) view, result.throwable, null, null);
            } else {
                AppUtilsKt.showErrorPlaceholder((Placeholder) view, result.throwable, view.getContext().getString(R.string.refresh),
                        button -> {
                            settings.getViewModel().loadOrderStatusItems();
                            return Unit.INSTANCE;
                        });
            }
        }
        return Unit.INSTANCE;
    }
}
