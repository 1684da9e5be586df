/*
 * Typed accessors over a PreferenceStore named UserPreferences, opened with mode 0. It reads a
 * theme and a language string and three boolean switches with their own defaults, and writes four
 * saved search queries. Each query setter rejects a null value, logs the value through Timber and
 * writes it under its own key.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class UserPreferences extends PreferenceStore {
    public UserPreferences(Context context) {
        super(context, "UserPreferences", 0);
        // The null check on context runs only after super has already received it.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final String getAppTheme() {
        // In the $default call, the mask 2 marks the second argument as omitted, so its default
        // value applies.
        return PreferenceStore.getString$default(this, "app_theme", null, 2, null);
    }

    public final String getInterfaceLanguage() {
        return PreferenceStore.getString$default(this, "interface_language", null, 2, null);
    }

    public final boolean isLoggingEnabled() {
        return getBoolean2("is_logging_enabled", false);
    }

    public final boolean isSignInAutomatically() {
        // Unlike the other switches, this one reads as true when it has never been set.
        return getBoolean2("sign_in_automatically", true);
    }

    public final boolean isFingerprintEnabled() {
        return getBoolean2("is_fingerprint_enabled", false);
    }

    public final void setProductSearchQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // The full query text is written to the debug log.
        Timber.d(Intrinsics.stringPlus("Setting productSearchQuery: ", str));
        putString2("product_search_query", str);
    }

    public final void setOrdersQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        Timber.d(Intrinsics.stringPlus("Setting ordersSearchQuery: ", str));
        // Stored under orders_query, although the log message calls it ordersSearchQuery.
        putString2("orders_query", str);
    }

    public final void setAbandonedCartsQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        Timber.d(Intrinsics.stringPlus("Setting abandonedCartsSearchQuery: ", str));
        putString2("abandoned_carts_query", str);
    }

    /** setAbandonedCartsQuery under the name the abandoned carts screen calls it by. */
    public final void saveAbandonedCartsQuery(String str) {
        setAbandonedCartsQuery(str);
    }

    public final void setCustomersQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        Timber.d(Intrinsics.stringPlus("Setting customersSearchQuery: ", str));
        putString2("customers_query", str);
    }
}
