/*
 * Turns the app's many error types into string resource ids for user messages, checks whether the
 * selected store connection is usable and which features its module version supports, and holds
 * small helpers for Rx lifecycles, custom tabs and version strings. getErrorResId is the hub: it
 * dispatches by exception type to getExpectedErrorResId, getNetworkErrorResId or per-library code
 * tables, and toExpectedException and the message wrappers reuse it. checkConnectionSingle raises
 * the two ExpectedException codes that isConnectionAccessError later recognises, and
 * observeFeatureSupport chains it with checkFeatureSupport and compareVersions into a LiveData.
 * Several top-level functions only forward to extension functions so Java callers can reach them
 * through the AppUtils class name.
 */
@file:JvmName("AppUtils")

package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.android.billingclient.api.BillingClient
import com.melvirix.assistant.core.components.exceptions.ExpectedException
import com.melvirix.assistant.core.components.exceptions.ExpectedException.ErrorCode
import com.melvirix.assistant.core.functions.version.features.Feature
import com.melvirix.assistant.prestashop.R
import com.melvirix.databaseSchema.entities.DbConnection
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import com.melvirix.databaseSchema.entities.DbConnectionState
import com.melvirix.databaseSchema.entities.DbOrderStatus
import com.melvirix.databaseSchema.entities.DbShop
import com.melvirix.databaseSchema.entities.DbShopGroup
import com.melvirix.network.rest.servers.store.components.NetworkException
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.OrderStatusDto
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.ShopGroupDto
import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.firestore.FirebaseFirestoreException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeoutException
import androidx.lifecycle.MutableLiveData

/**
 * The when is an expression over an enum with no else branch, so it must list every ErrorCode;
 * adding a constant to ErrorCode without a line here stops the build.
 */
fun getExpectedErrorResId(exception: ExpectedException): Int {
    return when (exception.errorCode) {
        ExpectedException.ErrorCode.EMAIL_IS_NOT_VERIFIED -> R.string.error_email_is_not_verified
        ExpectedException.ErrorCode.OPERATION_IS_CANCELED -> R.string.error_operation_is_canceled
        ExpectedException.ErrorCode.FAILED_TO_LAUNCH_URL -> R.string.error_failed_to_launch_url
        ExpectedException.ErrorCode.FAILED_TO_READ_QR_CODE -> R.string.error_failed_to_read_qr_code
        ExpectedException.ErrorCode.FAILED_TO_READ_BARCODE -> R.string.error_failed_to_read_barcode
        ExpectedException.ErrorCode.QR_CODE_CONTAINS_MALFORMED_DATA -> R.string.error_qr_code_contains_malformed_data
        ExpectedException.ErrorCode.SECURE_CONNECTION_IS_NOT_AVAILABLE -> R.string.error_secure_connection_is_not_available
        ExpectedException.ErrorCode.FAILED_TO_LOAD_USER_DATA -> R.string.error_failed_to_load_user_data
        ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA -> R.string.error_failed_to_load_data
        ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES -> R.string.error_failed_to_save_changes
        ExpectedException.ErrorCode.SYNC_TERMINATE_ERROR -> R.string.error_sync_terminate_error
        ExpectedException.ErrorCode.SYNC_INTERMEDIATE_ERROR -> R.string.error_sync_intermediate_error
        ExpectedException.ErrorCode.ACCOUNT_HAS_BEEN_DELETED_FROM_ANOTHER_DEVICE -> R.string.error_account_has_been_deleted_from_another_device
        ExpectedException.ErrorCode.EMAIL_HAS_BEEN_CHANGED_FROM_ANOTHER_DEVICE -> R.string.error_email_has_been_changed_from_another_device
        ExpectedException.ErrorCode.PASSWORD_HAS_BEEN_CHANGED_FROM_ANOTHER_DEVICE -> R.string.error_password_has_been_changed_from_another_device
        ExpectedException.ErrorCode.NO_SELECTED_CONNECTION -> R.string.error_no_selected_connection
        ExpectedException.ErrorCode.CONNECTION_IS_LOST -> R.string.error_connection_is_lost
        ExpectedException.ErrorCode.NO_APP_AVAILABLE_TO_SEND_EMAIL -> R.string.error_no_app_available_for_sending_email
        ExpectedException.ErrorCode.NO_APP_AVAILABLE_TO_CALL -> R.string.error_no_app_available_to_call
        ExpectedException.ErrorCode.FAILED_TO_READ_FILE -> R.string.error_failed_to_read_file
        ExpectedException.ErrorCode.PRODUCT_NOT_EXISTS -> R.string.error_product_not_exists
        ExpectedException.ErrorCode.FAILED_TO_LOAD_IMAGE -> R.string.error_failed_to_load_image
        ExpectedException.ErrorCode.FAILED_TO_UPLOAD_FILE -> R.string.error_failed_to_upload_file
    }
}

/**
 * The reason is matched as a plain string; an unlisted reason falls to the same generic network
 * message as "unknown". This means a NetworkException never yields R.string.error_unknown.
 */
fun getNetworkErrorResId(exception: NetworkException): Int {
    // "forbidden" and "action_forbidden" share one message, and they are also the two reasons
    // isConnectionAccessError treats as access errors.
    return when (exception.reason) {
        "unknown" -> R.string.error_network_unknown_error
        "unknown_host" -> R.string.error_unknown_host
        "no_internet" -> R.string.error_no_internet
        "timeout" -> R.string.error_timeout
        "http" -> R.string.error_http
        "invalid_response" -> R.string.error_invalid_response
        "bad_token" -> R.string.error_bad_token
        "auth_error" -> R.string.error_auth_error
        "user_disabled" -> R.string.error_user_disabled
        "old_module" -> R.string.error_old_module
        "module_disabled" -> R.string.error_module_disabled
        "action_incorrect" -> R.string.error_action_incorrect
        "error_while_sending_email" -> R.string.error_while_sending_email
        "cannot_delete_push_config" -> R.string.error_cannot_delete_push_config
        "forbidden", "action_forbidden" -> R.string.error_access_to_content_is_forbidden
        "order_not_found" -> R.string.error_order_not_found
        "customer_not_found" -> R.string.error_customer_not_found
        "product_not_found" -> R.string.error_product_not_found
        "cart_not_found" -> R.string.error_cart_not_found
        "specific_price_unique_constraint" -> R.string.error_specific_price_unique_constraint
        "no_pdf_invoices_plugin" -> R.string.error_no_pdf_invoices_plugin
        "invoice_not_available_for_this_order" -> R.string.error_invoice_not_available
        "add_product_from_1_7" -> R.string.error_add_product_from_1_7
        "woocommerce_version_less_3" -> R.string.low_woocommerce_version
        else -> R.string.error_network_unknown_error
    }
}

/**
 * Branches are tried top to bottom and the first matching type wins. Anything unmatched, including
 * a plain RuntimeException, ends in R.string.error_unknown, which toExpectedException uses as its
 * signal to wrap.
 */
fun getErrorResId(throwable: Throwable): Int {
    return when {
        // The smart cast makes this call resolve to the ExpectedException overload above, not the
        // Throwable overload declared below, so it does not loop back into getErrorResId.
        throwable is ExpectedException -> getExpectedErrorResId(throwable)
        throwable is NetworkException -> getNetworkErrorResId(throwable)
        // Status codes from CommonStatusCodes and GoogleSignInStatusCodes are compared against one
        // statusCode; any code not listed gets the generic sign-in message rather than
        // R.string.error_unknown.
        throwable is ApiException -> when (throwable.statusCode) {
            CommonStatusCodes.SIGN_IN_REQUIRED -> R.string.error_sign_in_required
            CommonStatusCodes.INVALID_ACCOUNT -> R.string.error_invalid_account
            CommonStatusCodes.NETWORK_ERROR -> R.string.error_network_error
            GoogleSignInStatusCodes.SIGN_IN_FAILED -> R.string.error_sign_in_failed
            GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> R.string.error_sign_in_cancelled
            GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS -> R.string.error_sign_in_currently_in_progress
            CommonStatusCodes.TIMEOUT -> R.string.error_timeout
            else -> R.string.error_google_sign_in
        }
        // The library exception carries no code here, so every such failure gets the same message.
        throwable is FacebookException -> R.string.error_facebook_sign_in
        throwable is InterruptedException -> R.string.error_operation_is_canceled
        // Firestore codes not listed, such as ABORTED, map to R.string.error_unknown, so
        // toExpectedException will wrap them.
        throwable is FirebaseFirestoreException -> when (throwable.code) {
            FirebaseFirestoreException.Code.CANCELLED -> R.string.error_operation_is_canceled
            FirebaseFirestoreException.Code.NOT_FOUND -> R.string.error_document_not_found
            FirebaseFirestoreException.Code.PERMISSION_DENIED -> R.string.error_permission_denied
            FirebaseFirestoreException.Code.UNIMPLEMENTED -> R.string.error_unimplemented
            FirebaseFirestoreException.Code.FAILED_PRECONDITION -> R.string.error_failed_precondition
            FirebaseFirestoreException.Code.UNAVAILABLE -> R.string.error_unavailable
            FirebaseFirestoreException.Code.UNAUTHENTICATED -> R.string.error_unathenticated
            FirebaseFirestoreException.Code.DATA_LOSS -> R.string.error_data_loss
            else -> R.string.error_unknown
        }
        // FirebaseAuthException is matched on its string errorCode; unlisted codes get a generic
        // authentication message, not R.string.error_unknown.
        throwable is FirebaseAuthException -> when (throwable.errorCode) {
            "ERROR_INVALID_USER_TOKEN" -> R.string.error_invalid_user_token
            "ERROR_USER_TOKEN_EXPIRED" -> R.string.error_user_token_expired
            "ERROR_USER_NOT_FOUND" -> R.string.error_user_not_found
            "ERROR_OPERATION_NOT_ALLOWED" -> R.string.error_operation_not_allowed
            "ERROR_USER_DISABLED" -> R.string.error_user_disabled
            "ERROR_WRONG_PASSWORD" -> R.string.error_wrong_password
            "ERROR_REQUIRES_RECENT_LOGIN" -> R.string.error_requires_recent_login
            "ERROR_MISSING_EMAIL" -> R.string.error_email_is_missing
            "ERROR_EMAIL_ALREADY_IN_USE" -> R.string.error_email_already_in_use
            "ERROR_INVALID_EMAIL" -> R.string.error_invalid_email_format
            "ERROR_WEAK_PASSWORD" -> R.string.error_invalid_password_format
            "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" -> R.string.error_account_with_email_address_already_exists
            else -> R.string.error_authentication
        }
        throwable is FirebaseTooManyRequestsException -> R.string.error_too_many_requests
        throwable is FirebaseNetworkException -> R.string.error_failed_to_perform_operation_due_to_network_exception
        // The response code is compared with the BillingClient constants; both
        // BillingResponseCode.ERROR and any unlisted code give R.string.error_unknown and so are
        // wrapped by toExpectedException.
        throwable is BillingResponseException -> when (throwable.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> R.string.error_service_disconnected
            BillingClient.BillingResponseCode.USER_CANCELED -> R.string.error_user_canceled
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> R.string.error_service_unavailable
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> R.string.error_billing_unavailable
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> R.string.error_item_unavailable
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> R.string.error_developer_error
            BillingClient.BillingResponseCode.ERROR -> R.string.error_unknown
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> R.string.error_item_already_owned
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> R.string.error_item_not_owned
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> R.string.error_feature_not_supported
            else -> R.string.error_unknown
        }
        // TimeoutException shares its message with the ApiException TIMEOUT status and the network
        // "timeout" reason.
        throwable is TimeoutException -> R.string.error_timeout
        else -> R.string.error_unknown
    }
}

/** The message resource for [throwable] (the name the screens call: getString(localizedErrorMessage(e))). */
fun localizedErrorMessage(throwable: Throwable): Int = getErrorResId(throwable)

/** The Java callers that pass any Throwable under this name get the message of [getErrorResId]. */
fun getExpectedErrorResId(throwable: Throwable): Int = getErrorResId(throwable)

// Wraps errors without a dedicated message into an ExpectedException with the given code
fun Throwable.toExpectedException(errorCode: ErrorCode): Throwable =
    if (getErrorResId(this) == R.string.error_unknown) ExpectedException(errorCode, this) else this

/**
 * True for exactly four cases: a NetworkException whose reason is "forbidden" or
 * "action_forbidden", and an ExpectedException with NO_SELECTED_CONNECTION or CONNECTION_IS_LOST.
 */
fun isConnectionAccessError(throwable: Throwable): Boolean {
    if (throwable is NetworkException && (throwable.reason == "forbidden" || throwable.reason == "action_forbidden")) {
        return true
    }
    // These two codes are the ones checkConnectionSingle emits, so its failures are always classed
    // as access errors.
    if (throwable is ExpectedException &&
        (throwable.errorCode == ErrorCode.NO_SELECTED_CONNECTION || throwable.errorCode == ErrorCode.CONNECTION_IS_LOST)
    ) {
        return true
    }
    return false
}

/** The error is one of the connection access errors of [isConnectionAccessError] (forbidden, no or lost connection). */
fun Throwable.isForbiddenOrNoConnection(): Boolean = isConnectionAccessError(this)

/**
 * A null set fails with NO_SELECTED_CONNECTION; a set whose state lists FAILED_TO_CONNECT fails
 * with CONNECTION_IS_LOST; otherwise the same set is emitted unchanged. The checks run when this
 * function is called, not on subscription.
 */
fun checkConnectionSingle(connectionSet: ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>?): Single<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> =
    if (connectionSet == null) {
        Single.error(ExpectedException(ErrorCode.NO_SELECTED_CONNECTION))
    } else {
        // Only the FAILED_TO_CONNECT issue blocks; any other issue in the state's list lets the
        // set through.
        if (connectionSet.third.issues.contains(DbConnectionState.Issue.FAILED_TO_CONNECT)) {
            Single.error(ExpectedException(ErrorCode.CONNECTION_IS_LOST))
        } else {
            Single.just(connectionSet)
        }
    }

/** The valid set or the error of checkConnectionSingle, under the name the dashboard's status popup calls it. */
fun toObservable(connectionSet: ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>?): Single<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> =
    checkConnectionSingle(connectionSet)

/** Observes the live data for the owner's lifetime (observeWithPrevious), as the Java steps call it. */
fun <T> observeWithPrevious(liveData: LiveData<T>, owner: androidx.lifecycle.LifecycleOwner, action: (T) -> Unit) =
    liveData.observeWithPrevious(owner, action)

/**
 * Builds a Custom Tab with the theme's primary colour and a back-arrow close icon, then opens the
 * url. When no activity can handle it, the failure is rethrown as FAILED_TO_LAUNCH_URL so
 * getErrorResId can show a readable message.
 */
fun openCustomTab(context: Context, url: String) {
    try {
        // ORing with 0xff000000 sets the alpha byte to fully opaque, so a translucent colorPrimary
        // still gives a solid toolbar; the !! throws if the drawable cannot be loaded, and that
        // exception is not caught here.
        CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setToolbarColor(
                context.resolveThemeColor(
                    R.attr.colorPrimary
                ) or 0xff000000.toInt()
            )
            .setCloseButtonIcon(
                drawableToBitmap(
                    context.getDrawable(R.drawable.ic_back_navigation)!!
                )
            )
            .build()
            .launchUrl(context, Uri.parse(url))
    } catch (e: ActivityNotFoundException) {
        // The original exception is kept as the cause.
        throw ExpectedException(ErrorCode.FAILED_TO_LAUNCH_URL, e)
    }
}

/**
 * Looks up the first entry in FeatureVersions.minimalVersions whose first element is the feature.
 * Supported means the current version is at least the entry's second element read as an Int; the
 * third element, or "" if there is no entry, is returned with the result.
 */
fun checkFeatureSupport(
    feature: Feature,
    currentVersion: Int
): Pair<Boolean, String> {
    // A feature with no entry gives null here and so ends as (false, ""). Example: an entry with
    // minimum "5" and currentVersion 7 gives true, because 7 >= 5.
    val value = FeatureVersions.minimalVersions.firstOrNull { it.first == feature }
    // toInt throws NumberFormatException if the stored minimum is not a plain integer.
    val isSupported = value?.second?.let { currentVersion >= it.toInt() } ?: false
    return isSupported to (value?.third ?: "")
}

/**
 * The Tuple4 holds, in order: feature support, whether the connection's cart version is at least
 * cartVersion, the state's lastUpdate and the text returned by checkFeatureSupport. A null feature
 * always counts as supported.
 */
fun observeFeatureSupport(
    connectionManager: ConnectionSelectionManager,
    feature: Feature?,
    cartVersion: String
): LiveData<Result2<Tuple4<Boolean, Boolean, Long, String>>> {
    // postValue is used throughout, so values can be set from any thread and reach observers on
    // the main thread.
    val liveData = MutableLiveData<Result2<Tuple4<Boolean, Boolean, Long, String>>>()
    // Errors from checkConnectionSingle reach the LiveData as Result2.Failure instead of being
    // thrown.
    checkConnectionSingle(connectionManager.currentConnectionSet)
        .map { connectionSet ->
            val featureSupport = if (feature != null) {
                // The module version of the connection is checked, not cartVersion; cartVersion is
                // only compared in the next step.
                checkFeatureSupport(feature, connectionSet.first.moduleVersion)
            } else {
                // No feature to check counts as supported with an empty text.
                true to ""
            }
            // compareVersions(...) >= 0 makes equal versions count as supported; for example "1.7"
            // against "1.7" gives 0.
            Tuple4(
                featureSupport.first,
                compareVersions(connectionSet.first.cartVersion, cartVersion) >= 0,
                connectionSet.third.lastUpdate,
                featureSupport.second
            )
        }
        .subscribeOn(AppSchedulers.io)
        .observeOn(AppSchedulers.main)
        .doOnSubscribe { liveData.postValue(Result2.Loading()) }
        .subscribe(
            { liveData.postValue(Result2.Success(it)) },
            { liveData.postValue(Result2.Failure(it)) }
        )
    // The LiveData is returned at once, before the Single produces its first value.
    return liveData
}

/**
 * Registers the disposable under a lifecycle event in the owner's disposables manager, creating
 * one CompositeDisposable per event on demand.
 */
fun HasDisposables.addDisposable(event: Lifecycle.Event, disposable: Disposable) {
    val manager = disposables
    // Start observing the lifecycle on first use
    if (manager.lifecycle == null) {
        // The lifecycle provider is invoked only the first time, when the manager has no lifecycle
        // yet; later calls reuse the stored one and do not add the observer again.
        val lifecycle = manager.lifecycleProvider.invoke()
        lifecycle.addObserver(manager)
        manager.lifecycle = lifecycle
    }
    var compositeDisposable = manager.disposables[event]
    // A CompositeDisposable that has already been disposed disposes anything added to it at once,
    // so a fresh one replaces it for this event.
    if (compositeDisposable == null || compositeDisposable.isDisposed) {
        compositeDisposable = CompositeDisposable()
        manager.disposables[event] = compositeDisposable
    }
    compositeDisposable.add(disposable)
}

/** addDisposable under the names the Java callers use. */
fun addDisposableForEvent(owner: HasDisposables, event: Lifecycle.Event, disposable: Disposable) =
    owner.addDisposable(event, disposable)

/**
 * Identical to addDisposableForEvent; both forward to addDisposable with the same arguments.
 */
fun disposeOnEvent(owner: HasDisposables, event: Lifecycle.Event, disposable: Disposable) =
    owner.addDisposable(event, disposable)

/**
 * A timestamp counts as fresh while timestamp + lifetime is at least currentTime. With the default
 * lifetime of 3,600,000 ms (one hour), timestamp 1,000 is fresh at time 3,601,000 and expired at
 * 3,601,001.
 */
fun isNotExpired(
    timestamp: Long,
    currentTime: Long = utcCalendar().timeInMillis,
    lifetime: Long = 3600000L
): Boolean = timestamp + lifetime >= currentTime

/* start DTO to database entity converters */

fun List<OrderStatusDto>.toDbOrderStatuses(connectionId: String): List<DbOrderStatus> =
    map { DbOrderStatus(connectionId, it.id, it.name, 0L) }

/**
 * Each group becomes a pair of its DbShopGroup and its DbShop rows. Every shop row repeats the
 * connection id and the group id, null dimension or weight units are stored as "", and both entity
 * types get 0L as their last argument.
 */
fun List<ShopGroupDto>.toDbShopGroups(connectionId: String): List<AggregatorPair<DbShopGroup, List<DbShop>>> =
    map { groupDto ->
        AggregatorPair(
            DbShopGroup(
                connectionId,
                groupDto.id,
                groupDto.name,
                groupDto.shareOrders,
                groupDto.shareCustomers,
                0L
            ),
            groupDto.shops.map {
                // The group id comes from the enclosing groupDto, not from the shop, which ties
                // each shop to the group it was listed under.
                DbShop(
                    connectionId,
                    groupDto.id,
                    it.id,
                    it.defaultCurrencyId,
                    it.name,
                    it.isDefault,
                    it.dimensionUnit ?: "",
                    it.weightUnit ?: "",
                    0L
                )
            }
        )
    }

/* end DTO to database entity converters */

fun <T : Any> Task<T>.fromListeners(): Observable<T> {
    // Observable.create runs this block once per subscriber, so each subscription adds its own
    // pair of listeners to the same Task.
    return Observable.create<T> { emitter ->
        try {
            // If the Task has already finished, the listener added now is still called with its
            // result.
            this
                .addOnSuccessListener {
                    // The isDisposed check drops results that arrive after the subscriber has gone
                    // away.
                    if (emitter.isDisposed.not()) {
                        emitter.onNext(it)
                    }
                }
                .addOnFailureListener {
                    // Failure is forwarded as onError, so the Task's exception reaches
                    // getErrorResId and the other error helpers unchanged.
                    if (emitter.isDisposed.not()) {
                        emitter.onError(it)
                    }
                }
        } catch (throwable: Throwable) {
            // This catch only covers exceptions thrown while the listeners are being added, not
            // failures of the Task itself.
            if (!emitter.isDisposed) {
                emitter.onError(throwable)
            }
        }
    }
}

fun compareVersions(version1: String, version2: String): Int {

    // If both are empty, they are equal
    if (version1.isEmpty() && version2.isEmpty()) {
        return 0
    }

    // If only version1 is empty, it is lower
    if (version1.isEmpty()) {
        return -1
    }

    // If only version2 is empty, it is greater
    if (version2.isEmpty()) {
        return 1
    }

    // Split versions in subversions
    val ver1Nodes = version1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
    val ver2Nodes = version2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
    var idx = 0

    // look for different subversion
    while (idx < ver1Nodes.size && idx < ver2Nodes.size && ver1Nodes[idx] == ver2Nodes[idx]) {
        idx++
    }

    // At the first differing part both sides are parsed as Int. Example: "1.10" vs "1.9" stops at
    // index 1 and compares 10 with 9, giving 1. A part that is not a number throws
    // NumberFormatException.
    return if (idx < ver1Nodes.size && idx < ver2Nodes.size) {
        val ver1Num = ver1Nodes[idx].toInt()
        val ver2Num = ver2Nodes[idx].toInt()
        ver1Num.compareTo(ver2Num)
    } else {
        // One list is a prefix of the other, so the one with more parts is greater: "1.2" vs
        // "1.2.0" gives -1, and equal lists give 0.
        ver1Nodes.size.compareTo(ver2Nodes.size)
    }
}

/* The view model lookup, the touch listener and the transition under the AppUtils names the screens call them by. */
fun getFragmentViewModel(fragment: androidx.fragment.app.Fragment, viewModelClass: Class<out androidx.lifecycle.ViewModel>,
                         viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory?, owner: Int): androidx.lifecycle.ViewModel =
    fragment.getFragmentViewModel(viewModelClass, viewModelFactory, owner)
/**
 * Forwards to the View extension of the same name so Java callers can use it through AppUtils.
 */
fun <V : android.view.View> setTouchListenerRecursively(view: V) = view.setTouchListenerRecursively()
/**
 * Forwards all four arguments unchanged to beginTransitionWithDefaults.
 */
fun beginTransition(sceneRoot: android.view.ViewGroup, transition: androidx.transition.Transition, exclusive: Boolean, callback: (android.view.ViewGroup) -> Unit) =
    beginTransitionWithDefaults(sceneRoot, transition, exclusive, callback)
/** The theme colour under the AppUtils name the settings screen calls it by (Kotlin callers have resolveThemeColor). */
@JvmName("resolveThemeColor")
fun appResolveThemeColor(context: Context, attr: Int): Int = context.resolveThemeColor(attr)
