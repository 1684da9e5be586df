/*
 * One-argument callback for the dashboard order status popup that fills its placeholder view with
 * the no-content image and a message saying there are no order statuses, then returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowEmptyPlaceholderAction extends Lambda implements Function1 {

    public final DashboardOrderStatusSelectorPopup popup;

    public ShowEmptyPlaceholderAction(DashboardOrderStatusSelectorPopup dashboardOrderStatusSelectorPopup) {
        super(1);
        this.popup = dashboardOrderStatusSelectorPopup;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a View or null; any other type fails this cast.
        View view = (View) obj;
        Placeholder placeholder = this.popup.binding.placeholder;
        Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
        PlaceholderImage placeholderImage = PlaceholderImage.NO_CONTENT;
        // The message is looked up through the popup's content view context on every call rather
        // than stored.
        String string = this.popup.getContentView().getContext().getString(com.melvirix.assistant.prestashop.R.string.there_are_no_order_statuses);
        Intrinsics.checkNotNullExpressionValue(string, "contentView.context.getString(R.string.there_are_no_order_statuses)");
        AppUtilsKt.showMessagePlaceholder(placeholder, placeholderImage, string);
        return Unit.INSTANCE;
    }
}
