package unnamed;

import com.melvirix.assistant.prestashop.R;

import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * Gives the read order details the colour of their status (OrderDetailsStatusColorFlow): the connection's
 * colour of the status, else the theme's primary text colour (R.attr.colorTextPrimary, resolved).
 */
public final class OrderStatusColorSetter implements Consumer<BundleWrapper<OrderDetails>> {
    public final Map<Long, Integer> orderStatusesColors;

    public OrderStatusColorSetter(Map<Long, Integer> orderStatusesColors) {
        this.orderStatusesColors = orderStatusesColors;
    }

    @Override
    public void accept(BundleWrapper<OrderDetails> details) {
        OrderDetails main = details.value;
        if (main == null) {
            return;
        }
        Integer color = orderStatusesColors == null ? null : orderStatusesColors.get(main.orderStatusId);
        main.statusColor = color != null ? color : MiscUtils.resolveThemeColor(
                AppComponentHolder.component.getComponents().getThemedContext(), R.attr.colorTextPrimary);
    }
}
