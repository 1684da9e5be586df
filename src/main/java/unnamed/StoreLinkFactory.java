package unnamed;

import android.content.Context;

/**
 * Each call builds a new StoreApiClient for the URL, using the context given here.
 */
public final class StoreLinkFactory {
    public final Context context;

    public StoreLinkFactory(Context context) {
        Intrinsics.e(context, "context");
        this.context = context;
    }

    public final StoreApiClient createStoreLink(String storeUrl) {
        Intrinsics.e(storeUrl, "storeUrl");
        return new StoreApiClient(this.context, storeUrl);
    }
}
