/*
 * Stores a purchase timestamp per product SKU in the PurchasesPreferences preferences file, with
 * the SKU itself as the key.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesPreferences extends PreferenceStore {
    public PurchasesPreferences(Context context) {
        super(context, "PurchasesPreferences", 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void putPurchaseTimestamp(String productSku, long timestamp) {
        Intrinsics.checkNotNullParameter(productSku, "productSku");
        Intrinsics.checkNotNullParameter(productSku, "key");
        // apply writes to disk asynchronously; a later put for the same SKU overwrites the earlier
        // value.
        this.getPreferences().edit().putLong(productSku, timestamp).apply();
    }
}
