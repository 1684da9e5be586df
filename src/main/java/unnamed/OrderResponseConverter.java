/*
 * Static helpers only, behind a private constructor. toDbOrders walks the response's order list
 * once and converts each entry with toDbOrder, so the output keeps the response order. It then
 * builds one totals row from the response's count and formatted total and returns both in a Kotlin
 * Pair.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrdersResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderDto;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a page of cf:get_orders / cf:search_orders into the rows cached for one connection: the
 * orders (list rows, without details) and the totals of the list or search they belong to.
 */
public final class OrderResponseConverter {
    private OrderResponseConverter() {
    }

    public static Pair<List<DbOrder>, DbOrdersTotals> toDbOrders(GetOrdersResponse response, String connectionId, DbOrdersTotals.Type type) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(type, "type");
        // The list is sized to the response up front. An empty response still yields an empty
        // order list plus a totals row.
        List<DbOrder> orders = new ArrayList<>(response.getOrders().size());
        for (OrderDto dto : response.getOrders()) {
            orders.add(toDbOrder(dto, connectionId));
        }
        DbOrdersTotals totals = new DbOrdersTotals(connectionId, type, response.getOrdersCount(), response.getFormattedOrdersTotal(), 0L);
        return new Pair<>(orders, totals);
    }

    public static DbOrder toDbOrder(OrderDto dto, String connectionId) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Fields are copied in the entity's constructor order. The two false flags, the null and
        // the trailing 0L are constants, not DTO values, so every freshly converted order starts
        // with those defaults.
        return new DbOrder(connectionId, dto.getOrderId(), dto.getReference(), dto.getShopId(), dto.getCustomerId(),
                dto.getCustomerEmail(), dto.getCustomerFirstName(), dto.getCustomerLastName(), dto.getStatusId(),
                dto.getTotal(), dto.getFormattedTotal(), dto.getAddDate(), dto.getProductsCount(), dto.getPaymentsCount(),
                dto.getName(), dto.getDelay(), false, false, null, 0L);
    }
}
