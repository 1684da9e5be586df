package unnamed

import com.melvirix.databaseSchema.entities.DbConnection
import com.melvirix.databaseSchema.entities.DbProduct
import com.melvirix.databaseSchema.entities.DbProductImage
import com.melvirix.databaseSchema.entities.DbProductLanguage
import com.melvirix.databaseSchema.entities.DbProductToShop
import com.melvirix.databaseSchema.types.product.productType.ProductType
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductDetailsResponse
import java.util.Locale
import io.reactivex.functions.Function
import retrofit2.Response

/**
 * Maps a product details response into one product row plus its language, image and shop rows, all
 * keyed by the same connection id and product id.
 */
class ProductResponseMapper(
    private val connectionSet: ConnectionSet
) : Function<Response<GetProductDetailsResponse>, DownloadRecord<DbProduct, List<DbProductLanguage>,
        List<DbProductImage>, List<DbProductToShop>>> {

    override fun apply(response: Response<GetProductDetailsResponse>): DownloadRecord<DbProduct,
            List<DbProductLanguage>, List<DbProductImage>, List<DbProductToShop>> {
        // Throws NullPointerException when the response has no body.
        val productResponse = response.b!!
        // The connection set's first element must be a DbConnection, or the cast throws.
        val connId = (connectionSet.first as DbConnection).id

        return DownloadRecord(
            productResponse.run {
                DbProduct(
                    connectionId = connId,
                    productId = product.productId,
                    reference = product.reference,
                    productType = ProductType.valueOf(
                        product.productType.toUpperCase(Locale.getDefault())
                    ),
                    status = true,
                    ean13 = product.ean13,
                    upc = product.upc,
                    isbn = product.isbn,
                    totalSold = product.totalOrdered,
                    url = product.url,
                    downloadedAt = 0
                )
            },
            productResponse.product.languageValues.map {
                DbProductLanguage(
                    connectionId = connId,
                    productId = productResponse.product.productId,
                    shopId = it.shopId,
                    languageId = it.languageId,
                    productName = it.productName,
                    linkRewrite = it.linkRewrite,
                    shortDescription = it.shortDescription,
                    description = it.description
                )
            },
            productResponse.product.images.map {
                it.toDbProductImage(
                    connId,
                    productResponse.product.productId
                )
            },
            productResponse.product.shopToProducts.map {
                DbProductToShop(
                    connectionId = connId,
                    productId = productResponse.product.productId,
                    shopId = it.shopId,
                    quantity = it.quantity,
                    status = it.status,
                    combinationsCount = it.combinationsCount,
                    formattedCostPriceWithoutTax = it.formattedCostPriceWithoutTax,
                    formattedRetailPriceWithoutTax = it.formattedRetailPriceWithoutTax,
                    retailPriceWithoutTax = it.retailPriceWithoutTax,
                    taxRule = it.taxRule
                )
            }
        )
    }
}
