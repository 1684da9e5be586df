package unnamed

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel
import com.melvirix.databaseSchema.entities.DbConnection
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import com.melvirix.databaseSchema.entities.DbConnectionState
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * First step of opening the product editor: the language it starts in, the default language of
 * the connection's shop (an empty wrapper when the connection has none stored).
 */
class LoadLanguagesFunction(private val model: ProductEditViewModel) :
    Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Single<BundleWrapper<Language2>>> {
    override fun apply(set: ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>): Single<BundleWrapper<Language2>> =
        model.languageRepository.getDefaultLanguage(set.first.id)
}
