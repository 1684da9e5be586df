package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.sqlite.db.SimpleSQLiteQuery
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.melvirix.assistant.commonFunctions.ProductAttachedFileType
import com.melvirix.assistant.core.components.exceptions.ExpectedException
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage
import com.melvirix.assistant.prestashop.R
import com.melvirix.assistant.repositories.firestore.entities.FsConnection
import com.melvirix.assistant.ui.connection.addConnection.QrCodeConnectionData
import com.melvirix.databaseSchema.entities.DbAbandonedCart
import com.melvirix.databaseSchema.entities.DbAbandonedCartProduct
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals
import com.melvirix.databaseSchema.entities.DbAddress
import com.melvirix.databaseSchema.entities.DbAssignedProductCategory
import com.melvirix.databaseSchema.entities.DbConnection
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import com.melvirix.databaseSchema.entities.DbConnectionState
import com.melvirix.databaseSchema.entities.DbPackItem
import com.melvirix.databaseSchema.entities.DbProduct
import com.melvirix.databaseSchema.entities.DbProductCarrier
import com.melvirix.databaseSchema.entities.DbProductCombination
import com.melvirix.databaseSchema.entities.DbProductCombinationToImage
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop
import com.melvirix.databaseSchema.entities.DbProductEdit
import com.melvirix.databaseSchema.entities.DbProductEditImage
import com.melvirix.databaseSchema.entities.DbProductEditImageLanguageValues
import com.melvirix.databaseSchema.entities.DbProductEditImageToShop
import com.melvirix.databaseSchema.entities.DbProductEditLanguageValues
import com.melvirix.databaseSchema.entities.DbProductEditToShop
import com.melvirix.databaseSchema.entities.DbProductImage
import com.melvirix.databaseSchema.entities.DbProductImageToProduct
import com.melvirix.databaseSchema.entities.DbProductLanguage
import com.melvirix.databaseSchema.entities.DbProductToShop
import com.melvirix.databaseSchema.entities.DbProductsTotals
import com.melvirix.databaseSchema.types.DateRange
import com.melvirix.databaseSchema.types.product.productType.ProductType
import com.melvirix.extensions_kotlin.components.Language
import com.melvirix.network.rest.servers.store.components.NetworkException
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.GetAbandonedCartsResponse
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.dto.AbandonedCartProductDto
import com.melvirix.network.rest.servers.store.services.customers.responses.dto.AddressDto
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductsResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.ProductImageDto
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductEditCombinationDto
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductEditLanguageValuesDto
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductEditPackProductDto
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetProductCombinationsResponse
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetProductEditResponse
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.categories.GetAssignedProductCategoriesResponse
import com.google.firebase.firestore.DocumentChange
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import com.bumptech.glide.Glide
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.completable.CompletableFromSingle
import timber.log.Timber

/*
 * signOutAndClear, moved out of AppUtilsKt.kt (the Java callers name it logoutAndClearData): the splash feature's
 * signOut (DefaultValueFactory) and the sync's sign-out when the account changed on another device
 * (UserSyncErrorHandler). The four clean-up steps it names are written below.
 */

/**
 * Signs out of all providers, clears the local data and resets the selected connection.
 */
@JvmOverloads
fun signOutAndClear(
    databaseMediator: DatabaseMediator = AppComponentHolder.component.getComponents().databaseMediator(),
    signInProvidersManager: SignInProvidersManager =
        AppComponentHolder.component.getComponents().signInProvidersManager(),
    connectionManager: ConnectionSelectionManager = AppComponentHolder.component.getComponents().connectionManager(),
    authorizationRepository: AuthRepository =
        AppComponentHolder.component.getComponents().authorizationRepository(),
    connectionsRepository: ConnectionOwner =
        AppComponentHolder.component.getComponents().connectionsRepository(),
): Completable {
    return Completable.mergeDelayError(
        listOf(
            signInProvidersManager.signOutFacebook(),
            signInProvidersManager.signOutGoogle(),
            authorizationRepository.signOut()
        )
    )
        .andThen(
            CompletableFromSingle(
                connectionsRepository.getSets()
                    .doOnSuccess { sets -> deleteNotificationsSettingsAsync(sets, connectionsRepository) }
            ).onErrorComplete()
        )
        .andThen(CompletableFromCallable {
            databaseMediator.database.clearAllTables()
            // clearAllTables removes rows only. Deleting from sqlite_sequence resets AUTOINCREMENT
            // counters, so new ids start over. SQLite makes that table with the first AUTOINCREMENT table
            // (the schema has none so far), and a statement is run by execSQL, not by a query's unread cursor.
            val sequences = databaseMediator.database.query(
                SimpleSQLiteQuery("SELECT name FROM sqlite_master WHERE name = ?", arrayOf("sqlite_sequence")))
            if (sequences.use { it.moveToFirst() }) {
                databaseMediator.database.openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence")
            }
        })
        .doOnComplete {
            clearGlideCacheAsync()
            deleteFirebaseInstanceIdAsync()
            dropSessionPreferences()
            connectionManager.setCurrentConnectionSet(null)
        }
}

/**
 * Tells each connection's shop to stop sending push notifications to this device; runs on its own, the sign-out
 * does not wait for it and a failure is only logged.
 */
private fun deleteNotificationsSettingsAsync(
    sets: List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>,
    connectionsRepository: ConnectionOwner,
) {
    connectionsRepository.deleteNotificationsSettings(sets)
        .subscribeOn(Schedulers.io())
        .subscribe({}, { Timber.w(it) })
}

/** Empties Glide's disk cache (the shop images of the signed-out account) on a background thread. */
private fun clearGlideCacheAsync() {
    val context = AppComponentHolder.component.getApplication()
    Completable.fromAction { Glide.get(context).clearDiskCache() }
        .subscribeOn(Schedulers.io())
        .subscribe({}, { Timber.w(it) })
}

/** Drops this device's Firebase instance id (and its push token) on a background thread. */
private fun deleteFirebaseInstanceIdAsync() {
    Completable.fromAction { FirebaseInstanceId.getInstance().deleteInstanceId() }
        .subscribeOn(Schedulers.io())
        .subscribe({}, { Timber.w(it) })
}

/**
 * Forgets what the signed-out account's lists kept between sessions: the saved searches of the products, orders,
 * abandoned carts and customers lists.
 */
private fun dropSessionPreferences() {
    AppComponentHolder.component.getComponents().getUserPreferences().getPreferences().edit()
        .remove("product_search_query")
        .remove("orders_query")
        .remove("abandoned_carts_query")
        .remove("customers_query")
        .apply()
}

