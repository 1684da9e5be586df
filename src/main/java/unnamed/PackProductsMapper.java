/*
 * Converts a Retrofit response that lists products which can be added to a pack into database
 * rows. Each product DTO becomes one DbSearchProductToAddInPack with the connection id and pack
 * id. The list is returned in a ComponentResult next to one DbSearchPackProductsTotals row.
 */
package unnamed;

import retrofit2.Response;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbSearchPackProductsTotals;
import com.melvirix.databaseSchema.entities.DbSearchProductToAddInPack;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductsToAddInPackResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.ProductsPackToAddDto;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PackProductsMapper implements ThrowingFunction {
    public final ConnectionSet connectionSet;
    public final long packId;

    @Override
    public final Object apply(Object obj) {
        // Assigning a ConnectionSet here means it is a ComponentResult, and its first element
        // holds the DbConnection.
        ComponentResult connectionSet = this.connectionSet;
        long packId = this.packId;
        Response responseWrapper = (Response) obj;
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(responseWrapper, "response");
        GetProductsToAddInPackResponse getProductsToAddInPackResponse = (GetProductsToAddInPackResponse) responseWrapper.body();
        // Retrofit gives a null body for unsuccessful responses, and this check then throws
        // instead of mapping.
        Intrinsics.checkNotNull(getProductsToAddInPackResponse);
        String connectionId = ((DbConnection) connectionSet.first).id;
        Intrinsics.checkNotNullParameter(getProductsToAddInPackResponse, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Iterable products = getProductsToAddInPackResponse.getProducts();
        // The list is presized to the product count when products is a Collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        // The rows keep the response's product order, one row per DTO.
        for (ProductsPackToAddDto productsPackToAddDto : (Iterable<ProductsPackToAddDto>) products) {
            Intrinsics.checkNotNullParameter(productsPackToAddDto, "<this>");
            Intrinsics.checkNotNullParameter(connectionId, "connectionId");
            arrayList.add(new DbSearchProductToAddInPack(connectionId, packId, productsPackToAddDto.getProductItemId(), productsPackToAddDto.getProductAttributeId(), productsPackToAddDto.getProductName(), productsPackToAddDto.getReference(), productsPackToAddDto.getImageUrl(), productsPackToAddDto.getQuantity(), productsPackToAddDto.getFormattedRetailPriceWithoutTax(), 0L, 512));
        }
        // The totals take the count reported by the response, not the size of the list built
        // above, so the two can differ.
        return new ComponentResult<>(arrayList, new DbSearchPackProductsTotals(connectionId, getProductsToAddInPackResponse.getProductsCount(), 0L, 4));
    }

    public PackProductsMapper(ConnectionSet connectionSet, long packId) {
        this.connectionSet = connectionSet;
        this.packId = packId;
    }
}
