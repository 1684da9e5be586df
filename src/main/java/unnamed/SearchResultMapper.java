/*
 * Turns a product search response into rows for the barcode search table, each tagged with the id
 * of the connection set's first connection. When the response reports at least one product, each
 * product becomes one row. Otherwise a single placeholder row carries "Product not found" together
 * with the search phrase.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbSearchProductViaBarcode;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.ProductDto;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.ProductLanguageValuesDto;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class SearchResultMapper implements ThrowingFunction {
    public final ConnectionSet set;
    public final String searchPhrase;

    public SearchResultMapper(ConnectionSet connectionSet, String searchPhrase) {
        this.set = connectionSet;
        this.searchPhrase = searchPhrase;
    }

    @Override
    public Object apply(Object obj) {
        ConnectionSet connectionSet = this.set;
        String str = this.searchPhrase;
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(str, "$searchPhrase");
        Intrinsics.checkNotNullParameter(response, "response");
        GetProductsResponse getProductsResponse = (GetProductsResponse) response.body();
        // The response body must be present; a null body fails here.
        Intrinsics.checkNotNull(getProductsResponse);
        String connectionId = ((DbConnection) connectionSet.first).id;
        Intrinsics.checkNotNullParameter(getProductsResponse, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(str, "searchPhrase");
        List result;
        // The branch depends on the reported count, not on the list size. A count of 0 gives the
        // placeholder row whatever the list holds.
        if (getProductsResponse.getProductsCount() > 0) {
            Iterable products = getProductsResponse.getProducts();
            // The list is presized to the products' size, or to 10 when the products are not a
            // collection.
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            result = mapped;
            for (ProductDto dto : (Iterable<ProductDto>) products) {
                // The product name comes from the first language-values entry (the default language). The
                // last three arguments are the same constants for every row.
                mapped.add(new DbSearchProductViaBarcode(connectionId, dto.getProductId(),
                        ((ProductLanguageValuesDto) dto.getLanguageValues().get(0)).getProductName(), dto.getEan13(),
                        false, 0L, 32));
            }
        } else {
            // The placeholder uses product id 0 and puts the search phrase where the EAN13 would
            // go. For example, searching "5901234" with no results yields one row with id 0, name
            // "Product not found" and code "5901234".
            result = CollectionsKt.listOf(new DbSearchProductViaBarcode(connectionId, 0L, "Product not found", str, false, 0L, 32));
        }
        return result;
    }
}
