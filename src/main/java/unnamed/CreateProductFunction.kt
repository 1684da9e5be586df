package unnamed

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel
import com.melvirix.databaseSchema.entities.DbConnection
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import com.melvirix.databaseSchema.entities.DbConnectionState
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Adding a product: the store server creates it for the editor's shop (-1: all shops) and gives
 * its id.
 */
class CreateProductFunction(private val model: ProductEditViewModel) :
    Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Single<Long>> {
    override fun apply(set: ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>): Single<Long> =
        model.repository.createProduct(set, model.shopId ?: -1L, model.updatedTimestamp)
}
