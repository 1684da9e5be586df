package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class NativeAdHolder {
    /**
     * Keys are held weakly, so an entry goes away once its view is garbage collected.
     */
    public static WeakHashMap<View, NativeAdHolder> holders = new WeakHashMap<>();


    public NativeAdHolder() {
        super();
    }

    // No container view is available, so the ad is only unwrapped and the call is logged.
    public final void setNativeAdWrapper(ObjectWrapper wrapper) {
        NativeAdInfo nativeAd = (NativeAdInfo) wrapper.unwrap();
        AdLog.log("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
    }

    /**
     * Like setNativeAdWrapper, this only logs; the ad is not kept.
     */
    public final void setNativeAd(NativeAdInfo nativeAd) {
        AdLog.log("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
    }


}
