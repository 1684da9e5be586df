/*
 * Gathers stateless helpers: mapping sort types, periods and MIME types to resources, validating
 * form fields, decoding a Base64 JSON connection QR code, resolving content URIs to file paths,
 * and probing image headers with a list of parsers. A second group turns network response DTOs and
 * Firestore document changes into database entities. Each builds the parent row first, then its
 * per-shop, per-language, per-image or per-carrier child rows, all carrying the parent's
 * connection id and, for product data, its product id. A third group builds paged lists and
 * handles scroll position: getCurrentScrollState and getPagedScrollPosition read the adapter's
 * list, layout manager and last paging state, and applyPagedState takes a saved position and
 * scrolls back once the new list is committed. Placeholder helpers fill an empty or error view
 * with an image, a message and an optional action button. No function here keeps state between
 * calls.
 */
@file:JvmName("AppUtilsKt")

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

/**
 * Returns the "updated at" text with the current time.
 */
fun getUpdatedAtText(context: Context): String {
    // Formats the current moment in the default locale's short time style, without a date, and
    // passes it as the only format argument of updated_at. The text is fixed at call time and does
    // not refresh itself.
    return context.getString(
        R.string.updated_at,
        DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(Calendar.getInstance().timeInMillis))
    )
}

/**
 * Returns black or white color for a specific color whichever is contrast color for that color.
 */
@ColorInt
fun getContrastColor(context: Context, @ColorInt color: Int): Int {
    // White and black are read from the platform color resources and passed to pickReadableColor
    // after the input color, in that order. Which of the two is returned is decided there.
    return pickReadableColor(
        color,
        ContextCompat.getColor(context, android.R.color.white),
        ContextCompat.getColor(context, android.R.color.black)
    )
}

/**
 * Returns sort icon resource to use with particular sort type and direction.
 */
@DrawableRes
fun getOrderPickingSortIcon(
    type: DbConnectionState.OrderPickingSortType,
    direction: DbConnectionState.SortDirection
): Int {
    // Only ASC counts as ascending; any other direction value picks the descending icon.
    val ascending = direction == DbConnectionState.SortDirection.ASC
    // Branches on the enum's ordinal, so the icon follows declaration order: ordinal 0 gets the
    // name icons and ordinal 1 the location icons. Reordering or inserting constants in
    // OrderPickingSortType silently changes the icons, and any ordinal above 1 throws
    // NoWhenBranchMatchedException.
    return when (type.ordinal) {
        0 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_name_asc
            } else {
                R.drawable.ic_action_sort_by_name_desc
            }
        }
        1 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_location_asc
            } else {
                R.drawable.ic_action_sort_by_location_desc
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Returns sort icon resource to use with particular sort type and direction.
 */
@DrawableRes
fun getOrderSortIcon(type: DbConnectionState.OrderSortType, direction: DbConnectionState.SortDirection): Int {
    val ascending = direction == DbConnectionState.SortDirection.ASC
    // Ordinals map in declaration order to the date, quantity, total and name icons. For example,
    // ordinal 2 with ASC gives ic_action_sort_by_total_asc. Any ordinal past 3 throws
    // NoWhenBranchMatchedException, so a new OrderSortType constant needs a branch here.
    return when (type.ordinal) {
        0 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_date_asc
            } else {
                R.drawable.ic_action_sort_by_date_desc
            }
        }
        1 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_quantity_asc
            } else {
                R.drawable.ic_action_sort_by_quantity_desc
            }
        }
        2 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_total_asc
            } else {
                R.drawable.ic_action_sort_by_total_desc
            }
        }
        3 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_name_asc
            } else {
                R.drawable.ic_action_sort_by_name_desc
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }

}

/**
 * Returns sort icon resource to use with particular sort type and direction.
 */
@DrawableRes
fun getCustomerSortIcon(type: DbConnectionState.CustomerSortType, direction: DbConnectionState.SortDirection): Int {
    val ascending = direction == DbConnectionState.SortDirection.ASC
    // CustomerSortType's declaration order decides the icon: 0 date, 1 name, 2 quantity, 3 total.
    // The same icon set appears in the other sort helpers in a different order, so each helper
    // must be kept in step with its own enum.
    return when (type.ordinal) {
        0 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_date_asc
            } else {
                R.drawable.ic_action_sort_by_date_desc
            }
        }
        1 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_name_asc
            } else {
                R.drawable.ic_action_sort_by_name_desc
            }
        }
        2 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_quantity_asc
            } else {
                R.drawable.ic_action_sort_by_quantity_desc
            }
        }
        3 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_total_asc
            } else {
                R.drawable.ic_action_sort_by_total_desc
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Returns sort icon resource to use with particular sort type and direction.
 */
@DrawableRes
fun getAbandonedCartSortIcon(
    type: DbConnectionState.AbandonedCartSortType,
    direction: DbConnectionState.SortDirection
): Int {
    val ascending = direction == DbConnectionState.SortDirection.ASC
    // Ordinals 0 to 3 of AbandonedCartSortType map to the date, name, total and quantity icons.
    // Total and quantity are swapped relative to getCustomerSortIcon. An ordinal beyond 3 throws
    // NoWhenBranchMatchedException.
    return when (type.ordinal) {
        0 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_date_asc
            } else {
                R.drawable.ic_action_sort_by_date_desc
            }
        }
        1 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_name_asc
            } else {
                R.drawable.ic_action_sort_by_name_desc
            }
        }
        2 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_total_asc
            } else {
                R.drawable.ic_action_sort_by_total_desc
            }
        }
        3 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_quantity_asc
            } else {
                R.drawable.ic_action_sort_by_quantity_desc
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Returns the drawable for a product sort option. Ordinals 0 to 3 of ProductSortType map in
 * declaration order to the name, quantity, price and status icons, each in an ascending or
 * descending variant chosen by direction. Any other ordinal throws NoWhenBranchMatchedException.
 */
@DrawableRes
fun getProductSortIcon(
    type: DbConnectionState.ProductSortType,
    direction: DbConnectionState.SortDirection
): Int {
    val ascending = direction == DbConnectionState.SortDirection.ASC
    return when (type.ordinal) {
        0 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_name_asc
            } else {
                R.drawable.ic_action_sort_by_name_desc
            }
        }
        1 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_quantity_asc
            } else {
                R.drawable.ic_action_sort_by_quantity_desc
            }
        }
        2 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_price_asc
            } else {
                R.drawable.ic_action_sort_by_price_desc
            }
        }
        3 -> {
            if (ascending) {
                R.drawable.ic_action_sort_by_status_asc
            } else {
                R.drawable.ic_action_sort_by_status_desc
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Returns the title resource of a date range period.
 */
fun getPeriodTitleRes(period: DateRange.Period): Int {
    // Twelve periods are matched by ordinal, from 0 (today) to 11 (custom range), so the mapping
    // depends on DateRange.Period keeping this declaration order. An ordinal of 12 or more throws
    // NoWhenBranchMatchedException.
    return when (period.ordinal) {
        0 -> R.string.today
        1 -> R.string.yesterday
        2 -> R.string.this_week
        3 -> R.string.previous_week
        4 -> R.string.this_month
        5 -> R.string.previous_month
        6 -> R.string.this_quarter
        7 -> R.string.previous_quarter
        8 -> R.string.this_year
        9 -> R.string.previous_year
        10 -> R.string.full_period
        11 -> R.string.custom_date_range
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Builds a context whose resources resolve for the given language and leaves the passed context
 * untouched. Callers must do their lookups on the returned context, since the original keeps its
 * own locale.
 */
fun createLocalizedContext(context: Context, language: Language): Context {
    // The configuration is copied first because editing context.resources.configuration in place
    // would change the locale of the caller's own resources.
    val configuration = Configuration(context.resources.configuration)
    // Only the language code goes into the Locale, so no country is set and region-qualified
    // resources are not selected by it.
    configuration.setLocale(Locale(language.code))
    return context.createConfigurationContext(configuration)
}

/**
 * Parses the string as HTML into styled text, choosing the call by platform level.
 */
fun String.toSpannedHtml(): Spanned {
    // From API 24, compact mode separates block elements with single line breaks, and the extra
    // flag puts list items on their own lines. Older versions use the one-argument call, whose
    // spacing can differ.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
    } else {
        Html.fromHtml(this)
    }
}

/**
 * Parses a Connection QR code.
 */
fun parseConnectionQr(scanResult: String): QrCodeConnectionData {
    // The scan result must be Base64 text. It is decoded with default flags, read as UTF-8 and
    // parsed by Gson into QrCodeConnectionData. Malformed Base64 makes Base64.decode throw
    // IllegalArgumentException, and malformed JSON makes Gson throw; both happen before validation
    // runs.
    val connectionData = Gson().fromJson(
        String(Base64.decode(scanResult, Base64.DEFAULT), Charsets.UTF_8),
        QrCodeConnectionData::class.java
    )

    // The validation result is reduced to a text description, and any non-empty description counts
    // as a failure.
    val reason = connectionData.validate().describe()
    // On failure, require throws IllegalArgumentException whose message is the class's simple
    // name, then " is not valid:", then the reasons on the next line. The message lambda runs only
    // on failure.
    require(reason.isEmpty()) {
        QrCodeConnectionData::class.java.simpleName + " is not valid:\n" + reason
    }

    return connectionData
}

/**
 * Classifies a MIME string by substring, not exact type. Any occurrence of png, img, jpeg or jpg
 * is checked first and gives IMAGE, so "image/png" and "image/jpeg" match, while "image/gif"
 * matches none and gives OTHER. PDF needs the string to end with pdf, as in "application/pdf".
 * Matching is case-sensitive, so "IMAGE/PNG" gives OTHER.
 */
fun getAttachedFileType(mime: String): ProductAttachedFileType {
    return if (mime.contains("png")
        || mime.contains("img")
        || mime.contains("jpeg")
        || mime.contains("jpg")
    ) {
        ProductAttachedFileType.IMAGE
    } else if (mime.endsWith("pdf")) {
        ProductAttachedFileType.PDF
    } else {
        ProductAttachedFileType.OTHER
    }
}

/**
 * Uses binary steps of 1024, checked from the largest unit down, and rounds with Math.rint, which
 * rounds halves to the even neighbour. So 1536 bytes (1.5 kB) prints "2kB", 2560 bytes (2.5 kB)
 * also prints "2kB", and 3 * 1048576 bytes prints "3MB". Sizes under 1024 print unscaled, e.g.
 * "512B".
 */
fun formatFileSize(fileSizeInBytes: Long): String = when {
    fileSizeInBytes >= 1073741824L ->
        String.format("%dGB", Math.rint(fileSizeInBytes.toDouble() / 1073741824L).toLong()) // Gb
    fileSizeInBytes >= 1048576L ->
        String.format("%dMB", Math.rint(fileSizeInBytes.toDouble() / 1048576L).toLong()) // Mb
    fileSizeInBytes >= 1024L ->
        String.format("%dkB", Math.rint(fileSizeInBytes.toDouble() / 1024L).toLong()) // Kb
    else -> String.format("%sB", fileSizeInBytes) // B
}

/**
 * Turns a file or content Uri into a filesystem path, or returns an empty string when none is
 * found. Plain file URIs return their path directly, non-document URIs are looked up through the
 * DATA column, and document URIs are resolved by their provider authority.
 */
fun getFilePathFromUri(context: Context, uri: Uri): String {
    var filePath = ""
    // Handled first, so file URIs never reach the document checks below; a null path gives the
    // empty string.
    if ("file" == uri.scheme) {
        return uri.path ?: filePath
    }
    // Any Uri that is not a documents-provider Uri is resolved by querying its DATA column.
    if (!DocumentsContract.isDocumentUri(context, uri)) {
        return getDataColumn2(context, uri, null, null)
    }
    if ("com.android.externalstorage.documents" == uri.authority) {
        // External storage document ids look like volume:relative/path. For example,
        // "primary:Download/a.pdf" splits into "primary" and "Download/a.pdf" and becomes the
        // external storage directory plus "/Download/a.pdf". For any other volume, the root comes
        // from the EXTERNAL_STORAGE or SECONDARY_STORAGE environment variable, chosen by whether
        // primary external storage is removable, or is empty if the variable is unset.
        val docId = DocumentsContract.getDocumentId(uri)
        val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        filePath = if ("primary".equals(split[0], ignoreCase = true)) {
            Environment.getExternalStorageDirectory().toString() + "/" + split[1]
        } else {
            (System.getenv(if (Environment.isExternalStorageRemovable()) "EXTERNAL_STORAGE" else "SECONDARY_STORAGE")
                ?: "") + "/" + split[1]
        }
    } else if ("com.android.providers.media.documents" == uri.authority) {
        // Media document ids look like type:id, e.g. "image:42" queries the images table for _ID =
        // 42. "video" queries the video table, and every other type queries the audio table.
        val docId = DocumentsContract.getDocumentId(uri)
        val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        filePath = if (split[0] == "image") {
            getDataColumn2(
                context,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media._ID + " = ?",
                arrayOf(split[1])
            )
        } else if (split[0] == "video") {
            getDataColumn2(
                context,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media._ID + " = ?",
                arrayOf(split[1])
            )
        } else {
            getDataColumn2(
                context,
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Audio.Media._ID + " = ?",
                arrayOf(split[1])
            )
        }
    } else if ("content".equals(uri.scheme!!, ignoreCase = true)) {
        // For photos-provider content URIs, the Uri's last path segment is returned as the path.
        // Other content URIs go through the DATA column lookup.
        filePath = if ("com.google.android.apps.photos.content" == uri.authority) {
            uri.lastPathSegment ?: filePath
        } else {
            getDataColumn2(context, uri, null, null)
        }
    } else if ("file".equals(uri.scheme!!, ignoreCase = true)) {
        filePath = uri.path ?: filePath
    }
    return filePath
}

/**
 * Queries the Uri for the single DATA column with the optional selection and returns the value
 * from the first row. It returns an empty string when the query gives no cursor or no rows.
 */
fun getDataColumn2(
    context: Context,
    uri: Uri,
    selection: String?,
    selectionArgs: Array<String>?,
): String {
    var cursor: Cursor? = null
    val column = MediaStore.Files.FileColumns.DATA
    val projection = arrayOf(column)

    try {
        // The sort order is null, so when several rows match, the provider's default order decides
        // which one is read.
        cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the provider does not
            // expose the DATA column. The finally block closes the cursor in that case and on this
            // early return.
            return cursor.getString(cursor.getColumnIndexOrThrow(column))
        }
    } finally {
        if (cursor != null) cursor.close()
    }

    return ""
}

/**
 * Asks each parser in list order through the reader and returns the first result other than -1,
 * which stands for an unknown orientation here. An empty list, or one where every parser gives -1,
 * returns -1. An IOException from a reader propagates and stops the loop.
 */
@Throws(IOException::class)
fun getOrientationFromParsers(parsers: List<ImageHeaderParser>, orientationReader: OrientationReader): Int {
    for (i in 0 until parsers.size) {
        val result = orientationReader.readOrientation(parsers[i])
        if (result != -1) {
            return result
        }
    }

    return -1
}

/**
 * Same first-match search for the image type: the first parser whose result is not UNKNOWN
 * decides. UNKNOWN is returned when none does or the list is empty.
 */
@Throws(IOException::class)
fun getImageTypeFromParsers(
    parsers: List<ImageHeaderParser>,
    imageTypeReader: ImageTypeReader
): ImageHeaderParser.ImageType {
    for (i in 0 until parsers.size) {
        val result = imageTypeReader.readType(parsers[i])
        if (result != ImageHeaderParser.ImageType.UNKNOWN) {
            return result
        }
    }

    return ImageHeaderParser.ImageType.UNKNOWN
}

/**
 * Reads the orientation from image headers, letting several parsers try the same bytes. A null
 * stream gives -1 without calling any parser.
 */
@Throws(IOException::class)
fun getImageOrientation(
    parsers: List<ImageHeaderParser>,
    inputStream: InputStream?,
    byteArrayPool: ArrayPool,
): Int {

    return if (inputStream != null) {
        // Rewinding needs mark support. A stream without it is wrapped in a
        // RecyclableBufferedInputStream that borrows its buffer from byteArrayPool; a stream that
        // already supports mark is used as is.
        val theInputStream =
            if (!inputStream.markSupported()) RecyclableBufferedInputStream(
                inputStream,
                byteArrayPool
            ) else inputStream
        // Marks the current position with a read limit of 5 * 1024 * 1024 = 5,242,880 bytes. A
        // rewind is only guaranteed if a parser reads no further than that past the mark.
        theInputStream.mark(5 * 1024 * 1024)

        getOrientationFromParsers(parsers, object : OrientationReader {

            @Throws(IOException::class)
            override fun readOrientation(parser: ImageHeaderParser): Int {
                return try {
                    parser.getOrientation(theInputStream, byteArrayPool)
                } finally {
                    // Rewinds in finally, even when the parser throws, so the next parser starts
                    // from the marked position rather than where the previous one stopped.
                    theInputStream.reset()
                }
            }
        })
    } else {
        -1
    }
}

/**
 * Image-type counterpart of getImageOrientation. A null stream gives UNKNOWN; otherwise it runs
 * the same wrap, mark and rewind-per-parser sequence.
 */
@Throws(IOException::class)
fun getImageType(
    parsers: List<ImageHeaderParser>,
    inputStream: InputStream?,
    byteArrayPool: ArrayPool,
): ImageHeaderParser.ImageType {

    if (inputStream == null) {
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    val theInputStream =
        if (!inputStream.markSupported()) RecyclableBufferedInputStream(
            inputStream,
            byteArrayPool
        ) else inputStream

    theInputStream.mark(5 * 1024 * 1024)

    return getImageTypeFromParsers(parsers, object : ImageTypeReader {
        @Throws(IOException::class)
        override fun readType(parser: ImageHeaderParser): ImageHeaderParser.ImageType {
            try {
                return parser.getType(theInputStream)
            } finally {
                // Resetting after each attempt lets every parser read the header from the marked
                // position.
                theInputStream.reset()
            }
        }
    })
}

/**
 * Checks whether a given [Uri] points to an entry of media store.
 */
fun isMediaStoreUri(uri: Uri?): Boolean {
    // True only for a non-null content Uri whose authority is the MediaStore authority. File URIs
    // and other providers give false.
    return uri != null && "content" == uri.scheme && MediaStore.AUTHORITY == uri.authority
}

/**
 * Checks whether the given size fits the media store thumbnail bounds.
 */
fun isThumbnailSize(width: Int, height: Int): Boolean {
    // Int.MIN_VALUE in either dimension is rejected before the bounds are checked. Otherwise both
    // must fit within 512 wide and 384 tall, inclusive, so 512 x 384 passes and 513 x 100 does
    // not.
    return width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384
}

/**
 * Throws IllegalArgumentException with the message when the condition is false. Unlike require,
 * the caller builds the message string even when the condition holds.
 */
fun requireCondition(condition: Boolean, message: String) {
    if (!condition) {
        throw IllegalArgumentException(message)
    }
}

/**
 * Call the given phone number.
 */
@Throws(ExpectedException::class)
fun callPhone(fragment: Fragment, phone: String) {
    // ACTION_CALL places the call directly rather than opening the dialer. The number follows
    // "tel:" exactly as given.
    val callIntent = Intent(Intent.ACTION_CALL)
    callIntent.data = Uri.parse("tel:$phone")
    try {
        fragment.startActivity(callIntent)
    } catch (exception: ActivityNotFoundException) {
        // Only a missing handler app is turned into ExpectedException with
        // NO_APP_AVAILABLE_TO_CALL; any other exception from startActivity propagates unchanged.
        throw ExpectedException(ExpectedException.ErrorCode.NO_APP_AVAILABLE_TO_CALL)
    }
}

/**
 * Sends email to the given address.
 */
fun sendEmail(fragment: Fragment, email: String) {
    // ACTION_SENDTO with a mailto Uri limits the choice to apps that handle email addresses.
    val sendIntent = Intent(Intent.ACTION_SENDTO)
    sendIntent.data = Uri.parse("mailto:$email")
    try {
        fragment.startActivity(sendIntent)
    } catch (exception: ActivityNotFoundException) {
        // A missing email app surfaces as ExpectedException with NO_APP_AVAILABLE_TO_SEND_EMAIL,
        // the same pattern as callPhone.
        throw ExpectedException(ExpectedException.ErrorCode.NO_APP_AVAILABLE_TO_SEND_EMAIL)
    }
}

/**
 * Returns an error text when the field is empty or blank, otherwise null.
 */
fun validateNotEmpty(context: Context, text: String?): String? {
    // Blank means empty or whitespace only, so "   " gets the empty-field error, and null is
    // treated the same way.
    return if (text == null || text.isBlank()) context.getString(R.string.error_empty_field) else null
}

/**
 * Returns the message of the first failing rule, or null when the email passes. The rules run in
 * order: empty, then length, then pattern.
 */
fun validateEmail(context: Context, email: String?): String? {
    var error = validateNotEmpty(context, email)
    if (error == null) {
        // The !! cannot fail here because validateNotEmpty returns null only for non-null text. A
        // four-character address such as "a@bc" fails the length rule before the pattern is tried.
        error = if (email!!.length < 5) {
            // The quantity string for 5 is formatted with 5 and then put into the min-length
            // message, so the plural form matches the number shown.
            context.getString(R.string.error_email_min_length).format(
                context.resources.getQuantityString(R.plurals.symbols, 5).format(5)
            )
        } else if (!ValidationPatterns.EMAIL_PATTERN.matcher(email).matches()) {
            context.getString(R.string.error_email_pattern)
        } else {
            null
        }
    }
    return error
}

/**
 * Same order as validateEmail with a minimum of 6 characters. A password of 6 or more characters
 * that fails PASSWORD_PATTERN gets the contains-whitespaces message.
 */
fun validatePassword(context: Context, password: String?): String? {
    var error = validateNotEmpty(context, password)
    if (error == null) {
        // For example, "abc12" (5 characters) gives the min-length error, formatted with the
        // plural for 6.
        error = if (password!!.length < 6) {
            context.getString(R.string.error_password_min_length).format(
                context.resources.getQuantityString(R.plurals.symbols, 6).format(6)
            )
        } else if (!ValidationPatterns.PASSWORD_PATTERN.matcher(password).matches()) {
            context.getString(R.string.error_password_contains_whitespaces)
        } else {
            null
        }
    }
    return error
}

/**
 * A null or blank confirmation gets the empty-field error first. Otherwise it must equal the
 * password exactly, including case and whitespace.
 */
fun validatePasswordConfirmation(context: Context, confirmation: String?, password: String): String? {
    var error = validateNotEmpty(context, confirmation)
    if (error == null) {
        error = if (confirmation != password) {
            context.getString(R.string.error_password_confirmation)
        } else {
            null
        }
    }
    return error
}

/**
 * Initial load size and prefetch distance both equal the page size. With the default 20, the first
 * load asks for 20 items and the next page is requested once the user is within 20 items of the
 * loaded end. Placeholders are on by default, so a data source that reports a total count gives
 * null entries for unloaded items.
 */
fun createPagedListConfig(enablePlaceholders: Boolean = true, pageSize: Int = 20): PagedList.Config {
    return PagedList.Config.Builder()
        .setEnablePlaceholders(enablePlaceholders)
        .setPageSize(pageSize)
        .setInitialLoadSizeHint(pageSize)
        .setPrefetchDistance(pageSize)
        .build()
}

/**
 * Builds a PagedList over an Int-keyed data source. Without arguments, it uses
 * createPagedListConfig's defaults, a BackgroundExecutor for fetching and a MainThreadExecutor for
 * change notifications.
 */
fun <T : Any> createPagedList(
    dataSource: DataSource<Int, T>,
    fetchExecutor: Executor = BackgroundExecutor(),
    notifyExecutor: Executor = MainThreadExecutor(),
    config: PagedList.Config = createPagedListConfig(),
): PagedList<T> {
    return PagedList.Builder(dataSource, config)
        .setFetchExecutor(fetchExecutor)
        .setNotifyExecutor(notifyExecutor)
        .build()
}

/**
 * Each cart DTO becomes one DbAbandonedCart tagged with connectionId, and its last three
 * constructor arguments are always false, 0L and 0. The totals row comes from the response-level
 * count and formatted total under the given type, so an empty cart list still yields a totals row.
 */
fun GetAbandonedCartsResponse.toDbAbandonedCarts(
    connectionId: String,
    cartsTotalsType: DbAbandonedCartsTotals.AbandonedCartsTotalsType,
): Tuple2<List<DbAbandonedCart>, DbAbandonedCartsTotals> {
    val dbCarts = carts.map { dto ->
        DbAbandonedCart(
            connectionId,
            dto.cartId,
            dto.shopId,
            dto.customerId,
            dto.customerFirstName,
            dto.customerLastName,
            dto.customerEmail,
            dto.addDate,
            dto.cartTotal,
            dto.formattedCartTotal,
            dto.productsCount,
            dto.customerRegistrationDate,
            false, 0L, 0
        )
    }
    val totals = DbAbandonedCartsTotals(connectionId, cartsTotalsType, cartsCount, formattedCartsTotal, 0L)
    return Tuple2(dbCarts, totals)
}

/**
 * Returns the product row together with the ids of its shops. A null shops list gives an empty id
 * list rather than null. The last three constructor arguments are always 0L, 0L and 0.
 */
fun AbandonedCartProductDto.toDbAbandonedCartProduct(): Tuple2<DbAbandonedCartProduct, List<Long>> {
    val product = DbAbandonedCartProduct(
        productId,
        productAttributeId,
        productName,
        reference,
        imageUrl,
        quantity,
        formattedTotalPriceWithoutTax, 0L, 0L, 0
    )
    val shopIds = shops?.map { it.shopId } ?: emptyList()
    return Tuple2(product, shopIds)
}

/**
 * categoriesCount is passed through unchanged and may be null. Each category becomes a row bound
 * to the given connection, product and shop.
 */
fun GetAssignedProductCategoriesResponse.toDbAssignedProductCategories(
    connectionId: String,
    shopId: Long,
    productId: Long,
): Tuple2<Int?, List<DbAssignedProductCategory>> {
    val count = categoriesCount
    // isMain fills two consecutive constructor arguments, so both start with the same value, and
    // the argument after them is always true.
    val dbCategories = categories.map { dto ->
        DbAssignedProductCategory(
            connectionId,
            productId,
            shopId,
            dto.categoryId,
            dto.name,
            dto.path,
            dto.isMain,
            dto.isMain,
            true,
            0L
        )
    }
    return Tuple2(count, dbCategories)
}

/**
 * Every Firestore change is converted the same way, whatever its change type. The document id
 * becomes the connection id of both the connection row and its settings row.
 */
fun List<DocumentChange>.toDbConnections(): List<Tuple2<DbConnection, DbConnectionSettings>> {
    return map { change ->
        val connection = change.document.toObject(FsConnection::class.java)
        val connectionId = change.document.id
        // Only the url, user name and credentials hash come from Firestore; the other fields start
        // as 0, empty strings and false.
        val dbConnection = DbConnection(
            connectionId,
            connection.url,
            connection.userName,
            connection.credentialsHash,
            0,
            "",
            false,
            ""
        )
        // The status-id list becomes a mutable set, which drops duplicates. The color map's String
        // keys are parsed with toLong, so "7" becomes 7L and a non-numeric key throws
        // NumberFormatException.
        val settings = DbConnectionSettings(
            connectionId,
            connection.connectionName,
            connection.retrieveNameAutomatically,
            connection.notifyNewOrderCreation,
            connection.notifyOrderStatusChanges,
            connection.notifyNewCustomerRegistration,
            connection.loopNotificationSound,
            connection.showProductsThumbnails,
            connection.notNotifiedOrderStatusIds.toMutableSet(),
            connection.orderStatusesColors.mapKeys { it.key.toLong() }.toMutableMap(),
            connection.taxIncl,
            connection.shippingIncl
        )
        Tuple2(dbConnection, settings)
    }
}

/**
 * Reverse of toDbConnections for one pair. Color keys go back to strings with toString, so a
 * Firestore key "07" read in as 7 is written back as "7". The status-id set becomes a list in the
 * set's iteration order.
 */
fun Tuple2<DbConnection, DbConnectionSettings>.toFsConnection(): FsConnection {
    val connection = first
    val settings = second
    return FsConnection(
        connection.url,
        connection.userName,
        connection.passwordHash,
        settings.connectionName,
        settings.retrieveNameAutomatically,
        settings.notifyNewOrderCreation,
        settings.notifyOrderStatusChanges,
        settings.notifyNewCustomerRegistration,
        settings.loopNotificationSound,
        settings.showProductsThumbnails,
        settings.notNotifiedOrderStatusIds.toMutableList(),
        settings.orderStatusesColors.mapKeys { it.key.toString() }.toMutableMap(),
        settings.taxIncl,
        settings.shippingIncl
    )
}

/**
 * Copies the address fields in constructor order, bound to connectionId; the last argument is
 * always 0L.
 */
fun AddressDto.toDbAddress(connectionId: String): DbAddress {
    return DbAddress(
        connectionId,
        addressId,
        customerId,
        firstName,
        lastName,
        company,
        address1,
        address2,
        vatNumber,
        postCode,
        city,
        country,
        state,
        homePhone,
        mobilePhone,
        0L
    )
}

/**
 * Builds the pack-item row for the given product; the trailing arguments are always false, 0L and
 * 0.
 */
fun toDbPackItem(dto: ProductEditPackProductDto, connectionId: String, productId: Long): DbPackItem {
    return DbPackItem(
        connectionId,
        productId,
        dto.productItemId,
        dto.productAttributeItemId,
        dto.name,
        dto.reference,
        dto.imageUrl,
        dto.quantity,
        false, 0L, 0
    )
}

/**
 * One row for the DTO's shop and language pair, bound to connectionId and productId. The two
 * description fields hold only whether each is filled, not its text.
 */
fun toDbProductEditLanguageValues(
    dto: ProductEditLanguageValuesDto,
    connectionId: String,
    productId: Long,
): DbProductEditLanguageValues {
    return DbProductEditLanguageValues(
        connectionId,
        productId,
        dto.shopId,
        dto.languageId,
        dto.productName,
        dto.isDescriptionFilled,
        dto.isShortDescriptionFilled,
        dto.deliveryInStock,
        dto.deliveryOutOfStock,
        dto.metaTitle,
        dto.metaDescription,
        dto.linkRewrite,
        0L
    )
}

fun toDbProductImage(dto: ProductImageDto, connectionId: String, productId: Long): DbProductImage {
    // The image is built first so its imageId can be copied into each link row.
    val image = DbProductImage(connectionId, productId, dto.imageId, dto.position, dto.imageUrl, 0L, 0)
    // One link per shop entry, each with its own cover flag. The list is assigned to
    // productImageLinks after construction rather than passed to the constructor.
    image.productImageLinks = dto.shops.map { shopDto ->
        DbProductImageToProduct(connectionId, productId, shopDto.shopId, image.imageId, shopDto.cover, 0L, 0)
    }
    return image
}

/**
 * Splits one combination DTO into the combination row, one image link per image id, and one row
 * per shop with that shop's stock and price data. All three are returned together as a
 * ConnectionSet.
 */
fun toDbProductCombination(
    dto: ProductEditCombinationDto,
    connectionId: String,
    productId: Long,
): ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>> {
    val combination = DbProductCombination(
        connectionId,
        productId,
        dto.combinationId,
        dto.name,
        dto.reference,
        dto.ean13,
        dto.isbn,
        dto.upc,
        dto.location,
        false,
        0L
    )
    // Each image id is converted with toLong; an empty imageIds list gives an empty link list.
    val images = dto.imageIds.map { imageId ->
        DbProductCombinationToImage(connectionId, productId, dto.combinationId, imageId.toLong(), 0L, 0)
    }
    val shops = dto.shops.map { shopDto ->
        DbProductCombinationToShop(
            connectionId,
            productId,
            dto.combinationId,
            shopDto.shopId,
            shopDto.isDefault,
            shopDto.defaultOnCombination,
            shopDto.quantity,
            shopDto.minQuantity,
            shopDto.availableDate,
            shopDto.wholesalePrice,
            shopDto.priceImpact,
            shopDto.unitPriceImpact,
            shopDto.weightImpact,
            shopDto.finalPrice,
            shopDto.lowStockThreshold,
            shopDto.lowStockAlert,
            0L
        )
    }
    return ConnectionSet(combination, images, shops)
}

/**
 * Converts every combination with toDbProductCombination. The count comes from the response
 * unchanged, may be null, and does not depend on the list size.
 */
fun GetProductCombinationsResponse.toDbProductCombinations(
    connectionId: String,
    productId: Long,
): Tuple2<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Int?> {
    val dbCombinations = combinations.map { dto -> toDbProductCombination(dto, connectionId, productId) }
    return Tuple2(dbCombinations, combinationsCount)
}

/**
 * Flattens the edit response into the product edit row plus its combinations, per-shop rows with
 * carriers, language values, images with their shop and caption rows, and pack items. Every row
 * carries the same connectionId and product.productId.
 */
fun GetProductEditResponse.toDbProductEdit(
    connectionId: String,
): ConnectionStateHolder<DbProductEdit,
        List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>,
        List<ComponentResult<DbProductEditToShop, List<DbProductCarrier>>>,
        List<DbProductEditLanguageValues>,
        List<ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>, List<DbProductEditImageLanguageValues>>>,
        List<DbPackItem>> {
    // The product type goes through ProductType.fromValue, while toDbProducts uses valueOf. The
    // pack count and maximum upload size come from the response itself, not from product.
    val edit = DbProductEdit(
        connectionId,
        product.productId,
        ProductType.Companion.fromValue(product.productType),
        product.reference,
        product.manufacturerId,
        product.relatedProductsCount,
        product.featuresCount,
        product.allShopsCombinationsCount,
        product.width,
        product.height,
        product.depth,
        product.weight,
        product.deliveryTime,
        packProductsCount,
        maxFileUploadSize, 0L
    )
    val combinations = product.combinations.map { dto ->
        toDbProductCombination(dto, connectionId, product.productId)
    }
    val shops = product.shops.map { dto ->
        val productId = product.productId
        // A null assignedCategoriesCount is stored as 0. Each shop row is paired with carrier rows
        // built from its assigned carrier ids, converted with toLong.
        val shop = DbProductEditToShop(
            connectionId,
            productId,
            dto.shopId,
            dto.status,
            dto.quantity,
            dto.price,
            dto.additionalShippingCost,
            dto.combinationsCount,
            dto.assignedCategoriesCount ?: 0,
            0L
        )
        val carriers = dto.assignedCarrierIds.map { carrierId ->
            DbProductCarrier(connectionId, productId, dto.shopId, carrierId.toLong(), 0L, 0)
        }
        ComponentResult(shop, carriers)
    }
    val languageValues = product.languageValues.map { dto ->
        toDbProductEditLanguageValues(dto, connectionId, product.productId)
    }
    val images = product.images.map { dto ->
        val productId = product.productId
        // Each image yields its row, one cover link per shop and one caption row per language,
        // grouped in a ConnectionSet.
        val image = DbProductEditImage(connectionId, productId, dto.imageId, dto.position, dto.imageUrl, 0L, 0)
        val imageShops = dto.shops.map { shopDto ->
            DbProductEditImageToShop(connectionId, productId, dto.imageId, shopDto.shopId, shopDto.cover, 0L, 0)
        }
        val imageLanguageValues = dto.languageValues.map { languageDto ->
            DbProductEditImageLanguageValues(
                connectionId,
                productId,
                dto.imageId,
                languageDto.languageId,
                languageDto.caption, 0L, 0
            )
        }
        ConnectionSet(image, imageShops, imageLanguageValues)
    }
    val packItems = packProducts.map { dto -> toDbPackItem(dto, connectionId, product.productId) }
    return ConnectionStateHolder(edit, combinations, shops, languageValues, images, packItems)
}

/**
 * Each product DTO becomes a DownloadRecord of the product row, its language rows, its images with
 * shop links, and its per-shop rows. The totals row uses the response's productsCount under the
 * given type.
 */
fun GetProductsResponse.toDbProducts(
    connectionId: String,
    productsTotalsType: DbProductsTotals.ProductsTotalsType,
): ComponentResult<List<DownloadRecord<DbProduct, List<DbProductLanguage>, List<DbProductImage>, List<DbProductToShop>>>, DbProductsTotals> {
    // productType is upper-cased with Locale.ROOT so the result does not depend on the device
    // locale. It is then matched with ProductType.valueOf, which throws IllegalArgumentException
    // when no constant has that name.
    val dbProducts = products.map { dto ->
        val product = DbProduct(
            connectionId,
            dto.productId,
            dto.reference,
            ProductType.valueOf(dto.productType.uppercase(Locale.ROOT)),
            false,
            dto.ean13,
            null,
            null,
            null,
            null,
            0L
        )
        // Language rows take only the product name; the three arguments after it are always null.
        val languages = dto.languageValues.map { languageDto ->
            DbProductLanguage(
                connectionId,
                dto.productId,
                languageDto.shopId,
                languageDto.languageId,
                languageDto.productName, null, null, null, 0L, 0
            )
        }
        val images = dto.images.map { imageDto -> toDbProductImage(imageDto, connectionId, dto.productId) }
        val shops = dto.productToShops.map { shopDto ->
            DbProductToShop(
                connectionId,
                dto.productId,
                shopDto.shopId,
                shopDto.quantity,
                shopDto.status,
                shopDto.combinationsCount,
                shopDto.formattedCostPriceWithoutTax,
                shopDto.formattedRetailPriceWithoutTax,
                shopDto.retailPriceWithoutTax,
                shopDto.taxRule, 0L, 0
            )
        }
        DownloadRecord(product, languages, images, shops)
    }
    val totals = DbProductsTotals(connectionId, productsTotalsType, productsCount, 0L)
    return ComponentResult(dbProducts, totals)
}

/**
 * Returns the current page, the position inside that page and the top offset of the first visible item.
 */
fun <T : Any> PagingRecyclerAdapter<T, *>.getCurrentScrollState(): ScrollPosition {
    // Without a current list, the result falls back to page 1, position 0, offset 0.
    val list = differ.currentList
    val dataSource = list?.dataSource as PagingOwner?
    if (list == null || dataSource == null) {
        return ScrollPosition(1, 0, 0)
    }
    val layoutManager = recyclerView?.layoutManager
    // Linear and grid managers report their first visible adapter position; any other manager, or
    // none, counts as 0.
    val recyclerViewPosition = when (layoutManager) {
        is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        else -> 0
    }
    val pageSize = list.config.pageSize
    val state = beforeState
    // startPosition turns the adapter position into an absolute index using the key of the last
    // paging state. After a successful load with key k, the start is (k - 1) * pageSize, e.g. key
    // 3 with page size 20 gives 40. For other states it is k * pageSize - 1, e.g. 59. With a
    // detached data source or no state, the start is 0.
    val startPosition = if (dataSource.isDetached || state == null) {
        0
    } else {
        val key: Int = state.params.key
        if (state is PagingState.PageState.PageSuccess<*, *>) (key - 1) * pageSize else key * pageSize - 1
    }
    val position = startPosition + recyclerViewPosition
    // Worked example: start 40 and first visible position 5 give absolute position 45, page 45 /
    // 20 + 1 = 3, and position in page 45 - 40 = 5.
    val page = position / pageSize + 1
    val positionInPage = position - (page - 1) * pageSize
    // The offset is the top of the first visible item's view, so a restore can put it back at the
    // same pixel position. It is 0 when that view is not laid out.
    val offset = layoutManager?.findViewByPosition(recyclerViewPosition)?.top ?: 0
    return ScrollPosition(page, positionInPage, offset)
}

/**
 * Returns the current page, the first visible position, the position inside that page and the top offset.
 */
fun <T : Any> getPagedScrollPosition(adapter: PagingRecyclerAdapter<T, *>): PagedScrollPosition {
    val list = adapter.differ.currentList
    // A safe cast is used here, so a data source that is not a PagingOwner gives the default
    // result 1, 0, 0, 0.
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
    // Unlike getCurrentScrollState, this also returns the raw first visible adapter position, as
    // the second value.
    return PagedScrollPosition(page, recyclerViewPosition, positionInPage, offset)
}

/**
 * Submits the new list and then scrolls back to the saved item.
 */
fun <T : Any> PagingRecyclerAdapter<T, *>.applyPagedState(
    list: PagedList<T>,
    state: ScrollPosition,
) {
    val dataSource = list.dataSource as PagingOwner
    // For a detached data source, the target is rebuilt as an absolute index from its current
    // page: page 3, page size 20 and position in page 5 give 45. Otherwise the saved position in
    // page is used as the index directly.
    val position = if (dataSource.isDetached) {
        (dataSource.currentPage - 1) * list.config.pageSize + state.positionInPage
    } else {
        state.positionInPage
    }
    // The scroll runs in submitList's commit callback, after the differ has applied the list, so
    // the target index exists. Only a LinearLayoutManager (GridLayoutManager included) scrolls,
    // and the saved offset becomes the distance from the top.
    this.differ.submitList(list) {
        (recyclerView?.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(position, state.offset)
    }
}

/** getPagedScrollPosition under the name the screens call it by. */
fun <T : Any> getPageState(adapter: PagingRecyclerAdapter<T, *>): PagedScrollPosition = getPagedScrollPosition(adapter)

/** getPagedScrollPosition under the name the attached files screen calls it by. */
fun <T : Any> capturePageState(adapter: PagingRecyclerAdapter<T, *>): PagedScrollPosition = getPagedScrollPosition(adapter)

/** getCurrentScrollState under the name the category screens call it by. */
fun <T : Any> PagingRecyclerAdapter<T, *>.getScrollState(): ScrollState = getCurrentScrollState()

/** Shows the list: with a state, through applyPagedState, which scrolls back to its item once the list is shown. */
fun <T : Any> PagingRecyclerAdapter<T, *>.submitPagedList(list: PagedList<T>, state: ScrollState?) {
    // Without a saved state, the list is submitted without any scrolling.
    if (state == null) {
        differ.submitList(list)
    } else {
        applyPagedState(list, state)
    }
}

/**
 * Sets the placeholder image and constrains its view to the image's ratio.
 */
fun Placeholder.applyPlaceholderImage(image: PlaceholderImage) {
    val ratio = image.ratio
    val constraintSet = ConstraintSet()
    // Copies this layout's current constraints, so applying the set back changes only the image
    // view's dimension ratio.
    constraintSet.clone(this)
    constraintSet.setDimensionRatio(R.id.imageView, ratio)
    constraintSet.applyTo(this)

    // Clears the stored constraint set once the one-off application is done.
    setConstraintSet(null)

    imageView.setImageResource(image.res)
}

/**
 * Shows the image and message and always hides the action button, so a button left over from
 * showErrorPlaceholder does not stay visible.
 */
fun Placeholder.showMessagePlaceholder(placeholderImage: PlaceholderImage, message: String) {
    applyPlaceholderImage(placeholderImage)
    imageView.visibility = View.VISIBLE
    messageTextView.text = message
    messageTextView.visibility = View.VISIBLE
    this.actionButton.visibility = View.GONE
}

fun Placeholder.showErrorPlaceholder(
    throwable: Throwable,
    actionText: String? = null,
    onAction: ((View) -> Unit)? = null,
) {
    // NoInternetException is checked first and always shows the network-error image. A
    // NetworkException whose reason is one of the four not-found codes, e.g. "product_not_found",
    // shows the no-content image, and any other reason shows the network-error image. Every other
    // throwable shows the local-error image.
    val placeholderImage = when (throwable) {
        is NoInternetException -> PlaceholderImage.NETWORK_ERROR
        is NetworkException -> {
            when (throwable.reason) {
                "order_not_found", "customer_not_found", "product_not_found", "cart_not_found" ->
                    PlaceholderImage.NO_CONTENT

                else ->
                    PlaceholderImage.NETWORK_ERROR
            }
        }

        else -> PlaceholderImage.LOCAL_ERROR
    }
    applyPlaceholderImage(placeholderImage)
    imageView.visibility = View.VISIBLE
    // The message comes from getErrorResId for the same throwable, separately from the image
    // choice.
    messageTextView.setText(getErrorResId(throwable))
    messageTextView.visibility = View.VISIBLE
    actionButton.text = actionText
    // A null action also clears any listener set by an earlier call.
    actionButton.setOnClickListener(onAction?.let { action -> View.OnClickListener { action(it) } })
    // The button is shown only when both a label and an action are given; either one alone leaves
    // it hidden.
    actionButton.visibility = if (actionText != null && onAction != null) View.VISIBLE else View.GONE
}

/**
 * showErrorPlaceholder under the name its compiled callers use; the last argument is the mask of the
 * arguments left to their defaults (the label and the action are null then anyway).
 */
fun Placeholder.showErrorPlaceholderWithDefaults(
    throwable: Throwable,
    actionText: String?,
    onAction: ((View) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) = showErrorPlaceholder(throwable, actionText, onAction)

/** showErrorPlaceholderWithDefaults under the compiled default-argument name its Java callers use. */
@JvmName("showErrorPlaceholderWithDefaults\$default")
fun showErrorPlaceholderDefaults(placeholder: Placeholder, throwable: Throwable, actionText: String?,
    onAction: ((View) -> Unit)?, mask: Int) = placeholder.showErrorPlaceholderWithDefaults(throwable, actionText, onAction, mask)

/** [getPeriodTitleRes] under the name the widget calls it by. */
fun getPeriodStringRes(period: DateRange.Period): Int = getPeriodTitleRes(period)
