package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrderDetailsProductsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.OrderProductDto;

import java.util.ArrayList;

public final class OrderProductsMapper implements ThrowingFunction {
    public final ValueTriple connectionSet;

    @Override
    public final Object apply(Object obj) {
        ValuePair connectionSet = this.connectionSet;
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        tpc.e(connectionSet, "");
        tpc.e(responseWrapper, "response");
        GetOrderDetailsProductsResponse getOrderDetailsProductsResponse = (GetOrderDetailsProductsResponse) responseWrapper.body;
        tpc.c(getOrderDetailsProductsResponse);
        String connectionId = ((DbConnection) connectionSet.first).id;
        tpc.e(getOrderDetailsProductsResponse, "<this>");
        tpc.e(connectionId, "connectionId");
        Iterable products = getOrderDetailsProductsResponse.getProducts();
        ArrayList arrayList = new ArrayList(ulc.B(products, 10));
        for (OrderProductDto orderProductDto : (Iterable<OrderProductDto>) products) {
            arrayList.add(ProductMappers.toDbProduct(orderProductDto, connectionId));
        }
        return arrayList;
    }

    public OrderProductsMapper(ValueTriple connectionSet) {
        this.connectionSet = connectionSet;
    }
}
