package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvirix.assistant.ui.products.edit.ProductEditArgs
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel
import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenu
import com.melvirix.databaseSchema.entities.DbConnection
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import com.melvirix.databaseSchema.entities.DbConnectionState
import com.melvirix.extensions_android.components.ui.ContentManager
import io.reactivex.Single

/**
 * The names the product editor's screen (ProductEditFragment) calls, over the members that do the work.
 */

/** The fragment-scoped view model of [viewModelClass] for [fragment]. */
fun <T : ViewModel> getFragmentViewModel(fragment: Fragment, viewModelClass: Class<T>): T =
    fragment.getFragmentViewModel(viewModelClass)

/** Resolves [attr] of the context's theme to a colour. */
fun resolveThemeColor(context: Context, attr: Int): Int = context.resolveThemeColor(attr)

/** Hides the soft keyboard shown for [view]. */
fun hideKeyboard(view: View) = view.hideKeyboard()

/** Navigation-argument and menu helpers of the editor (the editor imports this object as AppUtils). */
object ProductEditScreenUtils {
    /** Whether [bundle] holds the argument [key] of the generated args class [argsClass]. */
    fun containsArgument(argsClass: Class<*>, bundle: Bundle, key: String): Boolean =
        StringUtils2.hasArgument(argsClass, bundle, key)

    /** Enables or disables two items of [menu]. */
    fun setMenuItemsEnabled(menu: Menu, firstId: Int, firstEnabled: Boolean, secondId: Int, secondEnabled: Boolean) =
        unnamed.setMenuItemsEnabled(menu, firstId, firstEnabled, secondId, secondEnabled)
}

/** Starts a chain from the current connection set (fails when there is none). */
object ConnectionSingleFactory {
    fun just(connectionSet: ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>?):
        Single<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> = checkConnectionSingle(connectionSet)
}

/** The args the editor was opened with. */
val ProductEditFragmentArgs.productEdit: ProductEditArgs
    get() = args

/** Sets [value] as the data's current value (main thread). */
fun <T> MutableLiveData<T>.publish(value: T) {
    this.value = value
}

/** The value of a Success, else null. */
fun <T> Result2<T>.getDataOrNull(): T? = data

val ProductEditViewModel.connections: ConnectionSelectionManager
    get() = connectionManager

fun ConnectionSelectionManager.getCurrent() = connection

fun StateSavingFragment.getContentManager(): ContentManager? = contentManager

/** Shows the placeholder, set up by [action] (a (View) -> Unit of the app). */
fun ContentManager.showPlaceholder(action: Function1<*, *>) =
    showPlaceholder(callback = { view: View ->
        @Suppress("UNCHECKED_CAST")
        (action as (View) -> Any?).invoke(view)
        Unit
    })

fun FloatingActionButtonMenu.show() = showButtons()

fun FloatingActionButtonMenu.hide() = hideButtons()

val ProductEditStatus.isLoaded: Boolean
    get() = languageValuesExists

val ProductEditStatus.count: Int
    get() = packProductsCount

val Language2.id: Long
    get() = languageId

fun ProductEditSharedViewModel.setProductTypeItem(item: ProductTypeItem) = setProductType(item)

fun ProductEditSharedViewModel.isDirty(): Boolean = hasPendingChanges()

fun ProductEditSharedViewModel.selectLanguage(language: Language2) = setLanguage(language)

fun ProductEditSharedViewModel.getSelectedLanguage(): MutableLiveData<Result2<Language2>> = getLanguageLive()

fun ProductEditSharedViewModel.getProductTypeItemData(): MutableLiveData<Result2<ProductTypeItem>> = getProductTypeLive()

fun ProductEditSharedViewModel.getProductStatus(): MutableLiveData<Result2<Int>> = getPackProductCountData()

fun ProductEditSharedViewModel.getLanguages(): LiveData<Result2<kotlin.Pair<Long, Language2>>> = getMergedLiveData()

val ProductEditSharedViewModel.countData: MutableLiveData<Result2<Int>>
    get() = getPackProductCountData()

fun ProductEditSharedViewModel.getProductTypeName(): String? = productBasicDto.productType

/** The language list of the editor's language popup. */
val PopupLanguageSelectorBinding.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = list
