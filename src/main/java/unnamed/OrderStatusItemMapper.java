/*
 * Maps a list of order statuses to selector items for the order-status popup, keeping input order
 * and size. Each item gets a colour looked up by status id in the settings held in
 * validSet.second, and it is marked selected when the view model's selectedIds contains that id.
 * Both collaborators are captured at construction and read on every apply.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class OrderStatusItemMapper implements Function {

    public final ConnectionSet validSet;
    public final OrderStatusSelectorPopupViewModel viewModel;

    public OrderStatusItemMapper(ConnectionSet connectionSet, OrderStatusSelectorPopupViewModel orderStatusSelectorPopupViewModel) {
        this.validSet = connectionSet;
        this.viewModel = orderStatusSelectorPopupViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        List<Object> list;
        ConnectionSet validSet = this.validSet;
        OrderStatusSelectorPopupViewModel viewModel = this.viewModel;
        // Unchecked cast: any argument other than a List fails here with ClassCastException.
        List<DbOrderStatus> orderStatuses = (List) obj;
        // Null collaborators are not caught at construction; they surface only here, on the first
        // apply.
        Intrinsics.checkNotNullParameter(validSet, "$validSet");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(orderStatuses, "orderStatuses");
        // Presized to the input's size, because collectionSizeOrDefault returns a Collection's own
        // size and falls back to 10 only for other iterables; an empty input yields an empty list.
        list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderStatuses, 10));

        for (DbOrderStatus dbOrderStatus : orderStatuses) {
            OrderStatusSelectorAdapter.OrderStatusItem orderStatusItem =
                    new OrderStatusSelectorAdapter.OrderStatusItem(dbOrderStatus,
                            (Integer) ((DbConnectionSettings) validSet.second).getOrderStatusesColors().get(Long.valueOf(dbOrderStatus.orderStatusId)),
                            viewModel.selectedIds.contains(Long.valueOf(dbOrderStatus.orderStatusId)));

            list.add(orderStatusItem);
        }

        return list;
    }
}
