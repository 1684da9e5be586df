package unnamed

import com.melvirix.databaseSchema.entities.DbConnectionState
import com.melvirix.databaseSchema.entities.DbRelatedProduct
import com.melvirix.databaseSchema.types.product.productType.ProductType
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.AddRelatedProductResponse
import java.util.Locale
import retrofit2.Response

class RelatedProductMapper (
    private val item: SearchRelatedProductInList,
    private val set: ConnectionSet,
    private val productId: Long
) : ThrowingFunction<Response<AddRelatedProductResponse>, Pair<DbRelatedProduct, Int?>> {

    /**
     * Builds the local row from the search item. The response supplies only the new
     * related-products count, and this throws if the response body is null.
     */
    override fun apply(response: Response<AddRelatedProductResponse>) =
        DbRelatedProduct(
            connectionId = (set.state as DbConnectionState).connectionId,
            productId = productId,
            relatedProductId = item.productId,
            name = item.productName,
            reference = item.reference,
            imageUrl = item.imageUrl,
            quantity = item.quantity,
            priceFormatted = item.formattedRetailPriceWithoutTax,
            productType = ProductType.valueOf(item.productType.uppercase(Locale.getDefault())),
            combinationsCount = item.combinationsCount,
            isPendingDeletion = false
        ) to response.body!!.relatedProductsCount
}
