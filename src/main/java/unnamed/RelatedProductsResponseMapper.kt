/*
 * Turns a related-products HTTP response into a ComponentResult that pairs the server's total
 * count with DbRelatedProduct rows. Each row is tagged with the source's connection id and this
 * mapper's listId. A response without a body maps to null.
 */
package unnamed

import com.melvirix.databaseSchema.entities.DbConnection
import com.melvirix.databaseSchema.entities.DbRelatedProduct
import com.melvirix.databaseSchema.types.product.productType.ProductType
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.GetRelatedProductsResponse
import java.util.Locale
import retrofit2.Response

class RelatedProductsResponseMapper(
        private val source: ConnectionSet<*, *, *>,
        private val listId: Long
) : ThrowingFunction<Response<GetRelatedProductsResponse>, ComponentResult<Int, List<DbRelatedProduct>>?> {

    override fun apply(response: Response<GetRelatedProductsResponse>): ComponentResult<Int, List<DbRelatedProduct>>? {
        val body = response.body() ?: return null

        // Requires the source's connection to be a DbConnection; any other type makes the cast
        // throw.
        val connectionId = (source.connection as DbConnection).id
        val total = body.relatedProductsCount
        // The product type string is uppercased with Locale.ROOT so the enum lookup does not
        // depend on the device locale. A name with no matching ProductType constant makes valueOf
        // throw.
        val relatedProducts = body.relatedProducts.map { item ->
            DbRelatedProduct(
                    connectionId,
                    listId,
                    item.productId,
                    item.productName,
                    item.reference,
                    item.imageUrl,
                    item.quantity,
                    item.formattedRetailPriceWithoutTax,
                    ProductType.valueOf(item.productType.uppercase(Locale.ROOT)),
                    item.combinationsCount,
                    false,
                    0L, 2048
            )
        }

        // total is the server-reported count, taken separately from the number of rows mapped from
        // this response.
        return ComponentResult(total, relatedProducts)
    }
}
