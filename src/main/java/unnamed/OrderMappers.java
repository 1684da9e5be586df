package unnamed;

import java.util.List;

import java.util.ArrayList;

import com.melvirix.databaseSchema.entities.DbOrderMessage;
import com.melvirix.databaseSchema.entities.DbOrderProduct;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.OrderProductDto;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;
import com.melvirix.databaseSchema.types.CustomerThreadStatus;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.dto.OrderMessageDto;
import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderTimelineDto;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the timeline (customer thread) and message parts of the store server's answers into the rows
 * cached for an order.
 */
public final class OrderMappers {
    private OrderMappers() {
    }

    /**
     * The thread of an order: its status code (open, closed, pending1, pending2) becomes the
     * matching CustomerThreadStatus, an unknown code none.
     */
    public static DbOrderTimeline toTimeline(OrderTimelineDto dto, String connectionId, long orderId, long id) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return new DbOrderTimeline(connectionId, orderId, dto.getEmployeeId(), dto.getCustomerThreadId(),
                threadStatus(dto.getStatus()), dto.getItemsCount(), null, id);
    }

    /**
     * A message of the thread; it is tied to its timeline row when saved.
     */
    public static DbOrderMessage toMessage(OrderMessageDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        return new DbOrderMessage(dto.getMessageId(), dto.getEmployeeId(), dto.getFrom(), dto.getMessage(), dto.isPrivate(),
                dto.getAddDate(), 0L, 0L);
    }

    public static CustomerThreadStatus threadStatus(String code) {
        if (code == null) {
            return null;
        }
        for (CustomerThreadStatus status : CustomerThreadStatus.values()) {
            if (status.name().equalsIgnoreCase(code)) {
                return status;
            }
        }
        return null;
    }

    /**
     * A product line of an order as stored with the order's details (a new row: id 0), with the ids
     * of the shops the product is assigned to (SaveOrderItemsTask stores them beside the row).
     */
    public static ComponentResult<DbOrderProduct, List<Long>> toOrderProduct(OrderProductDto dto, String connectionId) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        List<Long> shopIds = new ArrayList<>();
        if (dto.getShops() != null) {
            for (com.melvirix.network.rest.servers.store.services.ItemShopDto shop : dto.getShops()) {
                shopIds.add(shop.getShopId());
            }
        }
        return new ComponentResult<>(toOrderProductRow(dto, connectionId), shopIds);
    }

    /** The product line's row alone. */
    public static DbOrderProduct toOrderProductRow(OrderProductDto dto, String connectionId) {
        return new DbOrderProduct(connectionId, dto.getOrderProductId(), dto.getProductId(), dto.getOrderId(), dto.getShopId(),
                dto.getProductName(), dto.getReference(), dto.getEan13(), dto.getIsbn(), dto.getUpc(), dto.getQuantity(),
                dto.getTotalPriceWithoutTax(), dto.getFormattedTotalPriceWithoutTax(), dto.getImageUrl(), 0L);
    }
}
