/*
 * Maps one HTTP response of picking products into database rows tagged with the connection id of
 * the set's first element. The body must be present: a null body makes checkNotNull throw instead
 * of yielding an empty list. An empty products list yields an empty result list.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbOrderPickingProduct;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrderPickingProductsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.OrderPickingProductDto;

import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Turns a page of picking products into rows of the connection; nothing is taken yet.
 */
public final class PickingProductsResponseMapper implements Function<Response<GetOrderPickingProductsResponse>, List<DbOrderPickingProduct>> {
    public final ConnectionSet set;

    public PickingProductsResponseMapper(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public List<DbOrderPickingProduct> apply(Response<GetOrderPickingProductsResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        GetOrderPickingProductsResponse body = response.body();
        Intrinsics.checkNotNull(body);
        // Read once before the loop so every row of this page carries the same connection id; the
        // cast assumes the set's first element is a DbConnection and throws ClassCastException
        // otherwise.
        String connectionId = ((DbConnection) set.first).id;
        List<DbOrderPickingProduct> products = new ArrayList<>(body.getProducts().size());
        for (OrderPickingProductDto dto : body.getProducts()) {
            // Every row gets 0 and 0L as its last two constructor arguments, whatever the DTO
            // holds.
            products.add(new DbOrderPickingProduct(connectionId, dto.getOrderId(), dto.getProductId(), dto.getProductAttributeId(),
                    dto.getProductName(), dto.getReference(), dto.getEan13(), dto.getIsbn(), dto.getUpc(), dto.getQuantity(),
                    dto.getImageUrl(), dto.getLocation(), 0, 0L));
        }
        return products;
    }
}
