/*
 * Turns a Retrofit response holding an order's product list into product records for the local
 * database. Each record is tagged with the id of the first connection in the captured connection
 * set.
 */
package unnamed;

import kotlin.Pair;

import retrofit2.Response;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrderDetailsProductsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.OrderProductDto;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderProductsMapper implements ThrowingFunction {
    public final ConnectionSet connectionSet;

    @Override
    public final Object apply(Object obj) {
        ConnectionSet connectionSet = this.connectionSet;
        Response responseWrapper = (Response) obj;
        Intrinsics.checkNotNullParameter(connectionSet, "");
        Intrinsics.checkNotNullParameter(responseWrapper, "response");
        // Retrofit gives a null body for unsuccessful responses. The check below then throws
        // NullPointerException, so failed calls surface as errors rather than as an empty list.
        GetOrderDetailsProductsResponse getOrderDetailsProductsResponse = (GetOrderDetailsProductsResponse) responseWrapper.body();
        Intrinsics.checkNotNull(getOrderDetailsProductsResponse);
        String connectionId = ((DbConnection) connectionSet.first).id;
        Intrinsics.checkNotNullParameter(getOrderDetailsProductsResponse, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Iterable products = getOrderDetailsProductsResponse.getProducts();
        // The capacity is the product count when products is a Collection, otherwise 10. Mapping
        // is one to one and keeps order, so 3 products give a list of 3.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (OrderProductDto orderProductDto : (Iterable<OrderProductDto>) products) {
            arrayList.add(ProductMappers.toDbProduct(orderProductDto, connectionId));
        }
        return arrayList;
    }

    public OrderProductsMapper(ConnectionSet connectionSet) {
        this.connectionSet = connectionSet;
    }
}
