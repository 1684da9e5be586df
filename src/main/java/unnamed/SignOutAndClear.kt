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
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.completable.CompletableFromSingle

/*
 * signOutAndClear, moved unchanged out of AppUtilsKt.kt: it needs the connection manager, authorization
 * and connections repositories under these names and the four clean-up steps (deleteNotificationsSettingsAsync,
 * clearGlideCacheAsync, deleteFirebaseInstanceIdAsync, dropSessionPreferences) that are not written yet.
 * It has no caller; this file waits on the not-compiling-yet list; AppUtilsKt.kt compiles without it.
 */

/**
 * Signs out of all providers, clears the local data and resets the selected connection.
 */
fun signOutAndClear(
    databaseMediator: DatabaseMediator = AppComponentHolder.component.getComponents().databaseMediator(),
    signInProvidersManager: SignInProvidersManager =
        AppComponentHolder.component.getComponents().signInProvidersManager(),
    connectionManager: ConnectionManager = AppComponentHolder.component.getComponents().connectionManager(),
    authorizationRepository: AuthorizationRepository =
        AppComponentHolder.component.getComponents().authorizationRepository(),
    connectionsRepository: ConnectionsRepository =
        AppComponentHolder.component.getComponents().connectionsRepository(),
): Completable {
    return rgc(
        listOf(
            signInProvidersManager.signOutFacebook(),
            signInProvidersManager.signOutGoogle(),
            authorizationRepository.signOutFirebase()
        )
    )
        .d(
            CompletableFromSingle(
                connectionsRepository.getSets()
                    .e { sets -> deleteNotificationsSettingsAsync(sets, connectionsRepository) }
            ).m()
        )
        .d(CompletableFromCallable {
            databaseMediator.database.clearAllTables()
            // clearAllTables removes rows only. Deleting from sqlite_sequence resets AUTOINCREMENT
            // counters, so new ids start over.
            databaseMediator.database.query(SimpleSQLiteQuery("DELETE FROM sqlite_sequence"))
        })
        .h {
            clearGlideCacheAsync()
            deleteFirebaseInstanceIdAsync()
            dropSessionPreferences()
            connectionManager.select(null)
        }
}

