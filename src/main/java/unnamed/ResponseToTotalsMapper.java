/*
 * Maps the store's answer to a related-products search into a ComponentResult. It pairs one
 * DbSearchRelatedProduct per returned item with a single totals row, and both take their
 * connection id from set.first.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbSearchRelatedProduct;
import com.melvirix.databaseSchema.entities.DbSearchRelatedProductTotals;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.SearchRelatedProductsToAddResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.dto.RelatedProductToAddDto;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Turns a search for products to add as related products into the found rows (not being added yet)
 * and one totals row with the count the store reports, all keyed by the set's connection id.
 */
public final class ResponseToTotalsMapper implements ThrowingFunction<Response<SearchRelatedProductsToAddResponse>,
        ComponentResult<List<DbSearchRelatedProduct>, DbSearchRelatedProductTotals>> {
    public final ConnectionSet set;

    public ResponseToTotalsMapper(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public ComponentResult<List<DbSearchRelatedProduct>, DbSearchRelatedProductTotals> apply(Response<SearchRelatedProductsToAddResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        SearchRelatedProductsToAddResponse body = response.body();
        // A null body fails here, so an unsuccessful response produces no rows.
        Intrinsics.checkNotNull(body);
        String connectionId = ((DbConnection) set.first).id;
        List<DbSearchRelatedProduct> products = new ArrayList<>();
        // Rows follow the response's item order. An empty item list gives an empty list but still
        // one totals row.
        for (RelatedProductToAddDto dto : body.getProducts()) {
            // Only the leading fields come from the dto. The last three arguments are the same
            // constants for every item.
            products.add(new DbSearchRelatedProduct(connectionId, dto.getProductItemId(), dto.getProductType(), dto.getProductName(),
                    dto.getReference(), dto.getImageUrl(), dto.getQuantity(), dto.getFormattedRetailPriceWithoutTax(),
                    dto.getCombinationsCount(), false, 0L, 1024));
        }
        // The count is the store's productsCount, not products.size(), so it can exceed the rows
        // in this page.
        return new ComponentResult<>(products, new DbSearchRelatedProductTotals(connectionId, body.getProductsCount(), 0L, 4));
    }
}
