/*
 * Maps a Retrofit order-details response into database entities for one connection. It produces
 * the order row with its details, one product row per product, shipping and invoice addresses, one
 * payment row per payment and an optional timeline. The connection id comes from the DbConnection
 * in the captured set and is passed to the order, product, address and timeline mappings. All
 * parts are returned together in a ConnectionStateHolder.
 */
package unnamed;

import retrofit2.Response;
import com.melvirix.databaseSchema.entities.DbAddress;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrderPayment;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;
import com.melvirix.databaseSchema.entities.DbeOrderDetails;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrderDetailsResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderDetailsDto;
import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderPaymentDto;
import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderTimelineDto;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.OrderProductDto;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class OrderDetailsMapper implements Function {
    /**
     * Its first element must be the DbConnection whose id tags the mapped rows.
     */
    public final ConnectionSet state;

    @Override
    public final Object apply(Object response) {
        ComponentResult set = this.state;
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter((Response) response, "response");
        Object body = ((Response) response).body();
        // Throws if the response has no body, as with an unsuccessful Retrofit response; inside an
        // RxJava map this reaches subscribers as an error.
        Intrinsics.checkNotNull(body);
        GetOrderDetailsResponse orderDetailsResponse = (GetOrderDetailsResponse) body;
        String connectionId = ((DbConnection) set.first).id;
        Intrinsics.checkNotNullParameter(orderDetailsResponse, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        OrderDetailsDto dto = orderDetailsResponse.getOrder();
        Intrinsics.checkNotNullParameter(dto, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Both address DTOs must be non-null here, since their ids are read into DbeOrderDetails
        // and the addresses are mapped again below.
        DbOrder dbOrder = new DbOrder(connectionId, dto.getOrderId(), dto.getReference(), dto.getShopId(), dto.getCustomerId(), dto.getCustomerEmail(), dto.getCustomerFirstName(), dto.getCustomerLastName(), dto.getStatusId(), dto.getTotal(), dto.getFormattedTotal(), dto.getAddDate(), dto.getProductsCount(), dto.getPaymentsCount(), dto.getName(), dto.getDelay(), true, false, new DbeOrderDetails(Long.valueOf(dto.getShippingAddress().getAddressId()), Long.valueOf(dto.getInvoiceAddress().getAddressId()), dto.getFormattedTotalPaid(), dto.getFormattedTotalDiscounts(), dto.getFormattedTotalShipping(), dto.getFormattedTotalWrapping(), dto.getFormattedTotalProducts(), dto.getFormattedTotalProductsWithTax(), dto.getTrackingCode(), dto.getTrackingUrl(), Float.valueOf(dto.getWeight()), Long.valueOf(dto.getCarrierId())), 0L, 524288);
        Iterable<OrderProductDto> products = dto.getProducts();
        // Capacity is the product count when products is a Collection, otherwise 10.
        ArrayList orderProducts = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator it = products.iterator();
        while (it.hasNext()) {
            orderProducts.add(OrderMappers.toOrderProduct((OrderProductDto) it.next(), connectionId));
        }
        DbAddress shippingAddress = AppUtilsKt.toDbAddress(dto.getShippingAddress(), connectionId);
        DbAddress invoiceAddress = AppUtilsKt.toDbAddress(dto.getInvoiceAddress(), connectionId);
        Iterable<OrderPaymentDto> payments = dto.getPayments();
        ArrayList orderPayments = new ArrayList(CollectionsKt.collectionSizeOrDefault(payments, 10));
        for (OrderPaymentDto paymentDto : payments) {
            Intrinsics.checkNotNullParameter(paymentDto, "<this>");
            // Payment rows are built from the DTO alone; connectionId is not passed to them.
            orderPayments.add(new DbOrderPayment(paymentDto.getPaymentId(), paymentDto.getDate(), paymentDto.getPaymentsMethod(), paymentDto.getFormattedAmount(), 0L, 0L, 48));
        }
        OrderTimelineDto timeline = dto.getTimeline();
        // A missing timeline gives a null entry rather than an error; the order id links the
        // timeline to this order.
        DbOrderTimeline dbTimeline = timeline == null ? null : OrderMappers.toTimeline(timeline, connectionId, dto.getOrderId(), 0L);
        return new ConnectionStateHolder(dbOrder, orderProducts, shippingAddress, invoiceAddress, orderPayments, dbTimeline);
    }

    public OrderDetailsMapper(ConnectionSet set) {
        this.state = set;
    }
}
