/*
 * Observes the list of selected filters for the order-status widget settings. Only while the view
 * model's filter event currently holds content, it sets the filter view's top drawable to the
 * custom icon when the list is non-empty, or to the plain icon when it is empty. It then tints
 * that drawable with the theme's icon colour.
 */
package unnamed;

import androidx.lifecycle.Observer;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilterIconObserver implements Observer {
    public final OrderStatusWidgetSettings owner;

    public FilterIconObserver(OrderStatusWidgetSettings orderStatusWidgetSettings) {
        this.owner = orderStatusWidgetSettings;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderStatusWidgetSettings owner = this.owner;
        Collection collection = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        SingleEvent<Result2<StatusFilterResult.Data>> event =
            (SingleEvent) owner.getViewModel().getFilterEvent().currentValue();
        // An absent event or null content leaves the icon unchanged.
        if ((event == null ? null : (Result2<StatusFilterResult.Data>) event.getContent()) != null) {
            Intrinsics.checkNotNullExpressionValue(collection, "it");
            boolean hasFilters = !collection.isEmpty();
            TextView filterView = (TextView) owner.filterView.getValue();
            // Show the custom filter icon while any filter is selected
            filterView.setCompoundDrawablesWithIntrinsicBounds(0,
                hasFilters ? R.drawable.ic_filter_custom : R.drawable.ic_filter, 0, 0);
            // Index 1 of getCompoundDrawables is the top slot, the one just set, so the tint
            // applies to the new icon.
            filterView.getCompoundDrawables()[1].setTint(MiscUtils.resolveThemeColor(owner.context, R.attr.colorIcon));
        }
    }
}
