/*
 * Shows the ad overlay described by the held info parcel in the given context whenever a toggle is
 * applied. Any exception from reading the holder, the cast or the display call is swallowed.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayLauncher implements ContextualToggle {
    public final SettableListenableFuture infoHolder;

    @Override
    public final void applyToggle(boolean state, Context context) {
        try {
            ProductStore productStore = AdsServices.INSTANCE.productStore;
            // The holder's value must be an AdOverlayInfoParcel, or the cast fails and the catch
            // drops it.
            ProductStore.showOverlay(context, (AdOverlayInfoParcel) infoHolder.get(), true);
        } catch (Exception e) {
            // Failures while showing the overlay are ignored
        }
    }

    public AdOverlayLauncher(SettableListenableFuture infoHolder) {
        this.infoHolder = infoHolder;
    }
}
