/*
 * Captures everything needed to obtain a banner ad manager and offers three ways to produce one.
 * It can go through a ClientApi2, through the owner's managerFactory, or fall back to a
 * NullAdManager after recording the banner format. Each route uses the same context, size
 * listener, ad unit and params stored at construction.
 */
package unnamed;

import android.content.Context;

public final class BannerLoadTask extends AdLoadTask {
    public final AdLoader2 owner;
    public final Context context;
    public final AdListenerInterface adSize;
    public final String adUnitId;
    public final SessionService params;

    @Override
    public final Object execute(ClientApi2 clientApi) {
        // The plain Context is wrapped in ObjectWrapper3 before it is handed to the client API.
        return clientApi.createBannerAdManager(new ObjectWrapper3<>(this.context), this.adSize, this.adUnitId, this.params, 201004000);
    }

    @Override
    public final Object loadAd() {
        // Builds the manager locally from the owning loader's factory instead of through a
        // ClientApi2.
        return this.owner.managerFactory.create(this.context, this.adSize, this.adUnitId, this.params, 1);
    }

    @Override
    public final Object createView() {
        // Records the banner format against the context before returning a manager that does
        // nothing.
        AdLoader2.recordAdFormat(this.context, "banner");
        return new NullAdManager();
    }

    public BannerLoadTask(AdLoader2 owner, Context context, AdListenerInterface adSize, String adUnitId, SessionService params) {
        super();
        this.owner = owner;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.params = params;
    }
}
