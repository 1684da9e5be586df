/*
 * Builds StoreApiClient instances for store URLs, all sharing the Context given at construction.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class StoreLinkFactory {
    public final Context context;

    public StoreLinkFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Each call creates a new client; none are cached or reused.
     */
    public final StoreApiClient createStoreLink(String storeUrl) {
        Intrinsics.checkNotNullParameter(storeUrl, "storeUrl");
        return new StoreApiClient(this.context, storeUrl);
    }

    /** The name the calls use: the client of the store at storeUrl. */
    public final StoreApiClient storeServer(String storeUrl) {
        return createStoreLink(storeUrl);
    }
}
