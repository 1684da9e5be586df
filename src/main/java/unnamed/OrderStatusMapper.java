/*
 * Converts a list of DbOrderStatus rows into OrderStatusItem entries for the status adapter. Each
 * item gets the colour stored for its status id in the connection's colour map and a flag saying
 * whether that id appears in selectedStatusIds. The output keeps the input order.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusMapper implements ThrowingFunction {
    public final ConnectionsAdapter.Item connectionItem;
    public final List selectedStatusIds;

    public OrderStatusMapper(ConnectionsAdapter.Item item, List list) {
        this.connectionItem = item;
        this.selectedStatusIds = list;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean bool;
        ConnectionsAdapter.Item connectionItem = this.connectionItem;
        List selectedStatusIds = this.selectedStatusIds;
        Iterable iterable = (List) obj;
        Intrinsics.checkNotNullParameter(connectionItem, "$connectionItem");
        Intrinsics.checkNotNullParameter(iterable, "it");
        // The list is presized to the input's size when the input is a collection, and to 10
        // otherwise.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DbOrderStatus orderStatus : (Iterable<DbOrderStatus>) iterable) {
            // The colour is looked up by orderStatusId and passed into the item unchanged.
            Integer color = (Integer) connectionItem.connectionSet.connectionData.getOrderStatusesColors().get(orderStatus.orderStatusId);
            // selectedStatusIds must be non-null: a null list leaves bool null, and checkNotNull
            // then throws NullPointerException.
            if (selectedStatusIds == null) {
                bool = null;
            } else {
                bool = Boolean.valueOf(selectedStatusIds.contains(orderStatus.orderStatusId));
            }
            Intrinsics.checkNotNull(bool);
            boolean booleanValue = bool.booleanValue();
            items.add(new OrderStatusAdapter.OrderStatusItem(orderStatus, color, booleanValue));
        }
        return items;
    }
}
