/*
 * Turns a list of stored order statuses into rows for the widget settings status list. As an
 * untyped RxJava Function, it casts its input to a List and returns an untyped List of
 * OrderStatusItem in the same order as the input.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Order statuses of the widget's connection as rows of the widget settings status list: each with the
 * colour the connection gives it, none selected yet.
 */
public final class OrderStatusItemsMapper implements Function {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;

    public OrderStatusItemsMapper(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet) {
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        List<DbOrderStatus> orderStatuses = (List) obj;
        Intrinsics.checkNotNullParameter(orderStatuses, "it");
        // The capacity is the input's size, or 10 when the input is not a Collection.
        List<OrderStatusSelectorAdapter.OrderStatusItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderStatuses, 10));
        for (DbOrderStatus orderStatus : orderStatuses) {
            // A status with no entry in the settings' colour map gets a null colour. The adapter
            // then tints it with the theme's primary text colour.
            Integer color = (Integer) this.connectionSet.second.getOrderStatusesColors().get(Long.valueOf(orderStatus.orderStatusId));
            items.add(new OrderStatusSelectorAdapter.OrderStatusItem(orderStatus, color, false));
        }
        return items;
    }
}
