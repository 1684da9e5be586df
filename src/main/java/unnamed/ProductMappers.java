package unnamed;

import com.melvirix.databaseSchema.entities.DbOrderProduct;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.OrderProductDto;

/** The stored row of an order's product line (OrderProductsMapper), as OrderMappers makes it. */
public final class ProductMappers {
    private ProductMappers() {
    }

    public static DbOrderProduct toDbProduct(OrderProductDto dto, String connectionId) {
        return OrderMappers.toOrderProductRow(dto, connectionId);
    }
}
