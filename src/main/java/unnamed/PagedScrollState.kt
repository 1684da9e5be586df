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
 * The scroll-state helpers of the paged lists, moved out of AppUtilsKt.kt: they extend
 * PagingRecyclerAdapter and read its paging source (PagingOwner, ScrollPosition and PagedScrollPosition
 * in PagingOwner.kt). The adapter's before state is its prepend row's state: a loaded page before the
 * others (PageSuccess) starts the list, while a loading or failed one holds the row above it.
 * PageScrollState.of and PagingAdapterScroll.kt hand the screens' calls to them.
 */

/**
 * Returns the current page, the position inside that page and the top offset of the first visible item.
 */
fun <T : Any> PagingRecyclerAdapter<T, *>.getCurrentScrollState(): ScrollPosition {
    val list = differ.currentList
    // The plain cast throws ClassCastException for a data source that is not a PagingOwner. Only a
    // null list or a null data source gives the default position.
    val dataSource = list?.dataSource as PagingOwner?
    if (list == null || dataSource == null) {
        return ScrollPosition(1, 0, 0)
    }
    val layoutManager = recyclerView?.layoutManager
    val recyclerViewPosition = when (layoutManager) {
        is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        else -> 0
    }
    val pageSize = list.config.pageSize
    val state = beforeState
    // A detached data source or a missing before-state makes the first visible row count from 0,
    // so it is read as an absolute index.
    val startPosition = if (dataSource.isDetached || state == null) {
        0
    } else {
        val key: Int = state.params.key
        // Worked example with pageSize 20 and key 3: a FromStart state gives (3 - 1) * 20 = 40,
        // and the other state gives 3 * 20 - 1 = 59.
        if (state is PagingState.PageState.PageSuccess<*, *>) (key - 1) * pageSize else key * pageSize - 1
    }
    val position = startPosition + recyclerViewPosition
    // Worked example with pageSize 20 and position 45: page is 45 / 20 + 1 = 3 and positionInPage
    // is 45 - 40 = 5. Position 0 gives page 1.
    val page = position / pageSize + 1
    val positionInPage = position - (page - 1) * pageSize
    val offset = layoutManager?.findViewByPosition(recyclerViewPosition)?.top ?: 0
    return ScrollPosition(page, positionInPage, offset)
}

/**
 * Returns the current page, the first visible position, the position inside that page and the top offset.
 */
fun <T : Any> getPagedScrollPosition(adapter: PagingRecyclerAdapter<T, *>): PagedScrollPosition {
    val list = adapter.differ.currentList
    // The safe cast turns a data source of any other type into null, which gives the default page
    // 1, position 0.
    val dataSource = list?.dataSource as? PagingOwner
    if (list == null || dataSource == null) {
        return PagedScrollPosition(1, 0, 0, 0)
    }
    val layoutManager = adapter.recyclerView?.layoutManager
    val recyclerViewPosition = when (layoutManager) {
        is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        else -> 0
    }
    val pageSize = list.config.pageSize
    val state = adapter.beforeState
    // This is the same start-position rule as getCurrentScrollState, with the branches swapped.
    // The result also carries the raw first visible adapter position.
    val startPosition = if (state != null && !dataSource.isDetached) {
        val key: Int = state.params.key
        if (state is PagingState.PageState.PageSuccess<*, *>) (key - 1) * pageSize else key * pageSize - 1
    } else {
        0
    }
    val position = startPosition + recyclerViewPosition
    val page = position / pageSize + 1
    val positionInPage = position - (page - 1) * pageSize
    val offset = layoutManager?.findViewByPosition(recyclerViewPosition)?.top ?: 0
    return PagedScrollPosition(page, recyclerViewPosition, positionInPage, offset)
}

fun <T : Any> PagingRecyclerAdapter<T, *>.applyPagedState(
    list: PagedList<T>,
    state: ScrollPosition,
) {
    // The plain cast throws ClassCastException if the list's data source is not a PagingOwner.
    val dataSource = list.dataSource as PagingOwner
    // For a detached source the target is an absolute index. For example, currentPage 3, pageSize
    // 20 and positionInPage 5 give 45. Otherwise positionInPage is used unchanged.
    val position = if (dataSource.isDetached) {
        (dataSource.currentPage - 1) * list.config.pageSize + state.positionInPage
    } else {
        state.positionInPage
    }
    // The scroll runs in the commit callback, so it happens only after the differ has applied the
    // new list. GridLayoutManager extends LinearLayoutManager, so grids are scrolled too.
    this.differ.submitList(list) {
        (recyclerView?.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(position, state.offset)
    }
}

