/*
 * Maps a response to an add-related-product request into a local related-product row, paired with
 * the related products count from the response body. Product fields come from the searched item.
 * The owning productId comes from the constructor, and the connection id from set.third, which
 * must be a DbConnectionState.
 */
package unnamed

import com.melvirix.databaseSchema.entities.DbConnectionState
import com.melvirix.databaseSchema.entities.DbRelatedProduct
import com.melvirix.databaseSchema.types.product.productType.ProductType
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.AddRelatedProductResponse
import java.util.Locale
import retrofit2.Response

class RelatedProductMapper (
    private val item: SearchRelatedProductInList,
    private val set: ConnectionSet<*, *, *>,
    private val productId: Long
) : ThrowingFunction<Response<AddRelatedProductResponse>, Pair<DbRelatedProduct, Int?>> {

    /**
     * The product type string is uppercased with Locale.ROOT to match an enum constant name;
     * valueOf throws IllegalArgumentException if no constant matches. A null response body throws
     * at the !! assertion.
     */
    override fun apply(response: Response<AddRelatedProductResponse>) =
        DbRelatedProduct(
            (set.third as DbConnectionState).connectionId,
            productId,
            item.productId,
            item.productName,
            item.reference,
            item.imageUrl,
            item.quantity,
            item.formattedRetailPriceWithoutTax,
            ProductType.valueOf(item.productType.uppercase(Locale.ROOT)),
            item.combinationsCount,
            false,
            0L,
            2048
        ) to response.body()!!.relatedProductsCount
}
