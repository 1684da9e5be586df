/*
 * Maps a product-details HTTP response to a DownloadRecord of database entities. This is one
 * product row plus lists of language, image and shop rows. Every row carries the connection id
 * taken from the connection set's first element and the response's product id.
 */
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

class ProductResponseMapper(
    private val connectionSet: ConnectionSet<*, *, *>
) : Function<Response<GetProductDetailsResponse>, DownloadRecord<DbProduct, List<DbProductLanguage>,
        List<DbProductImage>, List<DbProductToShop>>> {

    override fun apply(response: Response<GetProductDetailsResponse>): DownloadRecord<DbProduct,
            List<DbProductLanguage>, List<DbProductImage>, List<DbProductToShop>> {
        // body() is null for an unsuccessful response, so !! throws then; thrown inside an RxJava
        // Function, this becomes an error signal downstream.
        val productResponse = response.body()!!
        // The cast throws if the set's first element is not a DbConnection.
        val connId = (connectionSet.first as DbConnection).id

        return DownloadRecord(
            productResponse.run {
                // The type string is upper-cased with Locale.ROOT so that the enum lookup does not
                // depend on the device locale; an unknown name makes valueOf throw.
                DbProduct(
                    connId,
                    product.productId,
                    product.reference,
                    ProductType.valueOf(
                        product.productType.uppercase(Locale.ROOT)
                    ),
                    true,
                    product.ean13,
                    product.upc,
                    product.isbn,
                    product.totalOrdered,
                    product.url,
                    0L
                )
            },
            productResponse.product.languageValues.map {
                // Each language value in the response gives one row.
                DbProductLanguage(
                    connId,
                    productResponse.product.productId,
                    it.shopId,
                    it.languageId,
                    it.productName,
                    it.linkRewrite,
                    it.shortDescription,
                    it.description,
                    0L, 0
                )
            },
            productResponse.product.images.map {
                // Image conversion is handed to toDbProductImage, with the same connection and
                // product ids.
                toDbProductImage(it,
                    connId,
                    productResponse.product.productId
                )
            },
            productResponse.product.shopToProducts.map {
                // Each shop entry in the response gives one row.
                DbProductToShop(
                    connId,
                    productResponse.product.productId,
                    it.shopId,
                    it.quantity,
                    it.status,
                    it.combinationsCount,
                    it.formattedCostPriceWithoutTax,
                    it.formattedRetailPriceWithoutTax,
                    it.retailPriceWithoutTax,
                    it.taxRule,
                    0L, 0
                )
            }
        )
    }
}
