/*
 * Presents one NativeAdData through the NativeAdMapperBase interface. The text and flag getters
 * return the data's fields unchanged. Images and the logo are copied into ImageDrawableHolder
 * objects, and the icon is wrapped in an ObjectWrapper3. Several members return fixed values: null
 * for the AdChoices content and info and the media view, and 0 for current time, duration and
 * aspect ratio; most of these first check that the data is not null. trackView is the one method
 * that acts on a view, giving the ad's inner object to that view or to a holder registered for it.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class NativeAdAdapter extends NativeAdMapperBase {
    public final NativeAdData nativeAdData;

    public NativeAdAdapter(NativeAdData nativeAdData) {
        this.nativeAdData = nativeAdData;
    }

    @Override
    public final ObjectWrapper2 getAdChoicesContent() {
        NativeAdData nativeAdData = this.nativeAdData;
        // requireNonNull throws NullPointerException if the adapter was built with null data; that
        // check is the only work done here.
        Objects.requireNonNull(nativeAdData);
        return null;
    }

    @Override
    public final RemoteAccountService getAdChoicesInfo() {
        return null;
    }

    @Override
    public final String getAdvertiser() {
        NativeAdData nativeAdData = this.nativeAdData;
        return nativeAdData.advertiser;
    }

    @Override
    public final String getBody() {
        NativeAdData nativeAdData = this.nativeAdData;
        return nativeAdData.body;
    }

    @Override
    public final String getCallToAction() {
        NativeAdData nativeAdData = this.nativeAdData;
        return nativeAdData.callToAction;
    }

    @Override
    public final float getCurrentTime() {
        NativeAdData nativeAdData = this.nativeAdData;
        Objects.requireNonNull(nativeAdData);
        return 0.0f;
    }

    @Override
    public final float getDuration() {
        NativeAdData nativeAdData = this.nativeAdData;
        Objects.requireNonNull(nativeAdData);
        return 0.0f;
    }

    @Override
    public final Bundle getExtras() {
        NativeAdData nativeAdData = this.nativeAdData;
        return nativeAdData.extras;
    }

    @Override
    public final String getHeadline() {
        NativeAdData nativeAdData = this.nativeAdData;
        return nativeAdData.headline;
    }

    @Override
    public final ObjectWrapper2 getIcon() {
        NativeAdData nativeAdData = this.nativeAdData;
        Object obj = nativeAdData.icon;
        // Returns null when there is no icon, and otherwise wraps the icon object for the caller.
        if (obj == null) {
            return null;
        }
        return new ObjectWrapper3(obj);
    }

    @Override
    public final List getImages() {
        // A null image list gives an empty list rather than null. Each image is copied into a new
        // ImageDrawableHolder with its drawable, uri, scale, width and height, in that order.
        List<NativeAdModel.Image> list = nativeAdData.images;
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            for (NativeAdModel.Image image : list) {
                arrayList.add(new ImageDrawableHolder(image.getDrawable(), image.getUri(), image.getScale(), image.getWidth(), image.getHeight()));
            }
        }
        return arrayList;
    }

    @Override
    public final String getPrice() {
        NativeAdData nativeAdData = this.nativeAdData;
        return nativeAdData.price;
    }

    @Override
    public final double getStarRating() {
        // A null rating is returned as -1.0, so a caller that needs to tell a missing rating apart
        // must check for that value.
        Double rating = nativeAdData.starRating;
        if (rating != null) {
            return rating.doubleValue();
        }
        return -1.0d;
    }

    @Override
    public final String getStore() {
        NativeAdData nativeAdData = this.nativeAdData;
        return nativeAdData.store;
    }

    @Override
    public final boolean hasOverlay() {
        NativeAdData nativeAdData = this.nativeAdData;
        return nativeAdData.hasOverlay;
    }

    @Override
    public final boolean hasVideoContent() {
        NativeAdData nativeAdData = this.nativeAdData;
        return nativeAdData.hasVideoContent;
    }

    @Override
    public final void recordImpression() {
        NativeAdData nativeAdData = this.nativeAdData;
        Objects.requireNonNull(nativeAdData);
    }

    @Override
    public final void trackView(ObjectWrapper2 viewWrapper, ObjectWrapper2 clickableViewsWrapper, ObjectWrapper2 nonClickableViewsWrapper) {
        // Unwraps all three arguments: two maps of views and the root view.
        HashMap clickableViews = (HashMap) ObjectWrapper3.unwrap(clickableViewsWrapper);
        HashMap nonClickableViews = (HashMap) ObjectWrapper3.unwrap(nonClickableViewsWrapper);
        NativeAdData nativeAdData = this.nativeAdData;
        View view = (View) ObjectWrapper3.unwrap(viewWrapper);
        // The cast throws ClassCastException if the data has any other runtime type.
        AbstractAdViewAdapter.d adMapper = (AbstractAdViewAdapter.d) nativeAdData;
        Objects.requireNonNull(adMapper);
        // A NativeAdContainerView gets the ad object directly, and the holder lookup is skipped.
        // Any other view is looked up in NativeAdHolder.holders, and a view with no registered
        // holder is left alone.
        if (view instanceof NativeAdContainerView) {
            ((NativeAdContainerView) view).setNativeAd(adMapper.o);
            return;
        }
        NativeAdHolder nativeAdHolder = NativeAdHolder.holders.get(view);
        if (nativeAdHolder != null) {
            RemoteNativeAd remoteNativeAd = (RemoteNativeAd) adMapper.o;
            Objects.requireNonNull(remoteNativeAd);
            ObjectWrapper2 contentWrapper = null;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // If the delegate throws RemoteException, the error is logged and contentWrapper
                // stays null, so the holder is given null content.
                contentWrapper = remoteNativeAd.delegate.getWrappedObject();
            } catch (RemoteException e) {
                SafeParcelWriter.log("", e);
            }
            nativeAdHolder.setNativeAdContent(contentWrapper);
        }
    }

    @Override
    public final VideoPlayerInterface getVideoController() {
        // Returns null when there is no video controller, and otherwise returns the controller
        // that the holder gives back.
        VideoControllerHolder videoController = nativeAdData.videoController;
        if (videoController != null) {
            return videoController.getController();
        }
        return null;
    }

    @Override
    public final void clearView(ObjectWrapper2 viewWrapper) {
        NativeAdData nativeAdData = this.nativeAdData;
        View view = (View) ObjectWrapper3.unwrap(viewWrapper);
        Objects.requireNonNull(nativeAdData);
    }

    @Override
    public final void untrackView(ObjectWrapper2 viewWrapper) {
        NativeAdData nativeAdData = this.nativeAdData;
        View view = (View) ObjectWrapper3.unwrap(viewWrapper);
        Objects.requireNonNull(nativeAdData);
    }

    @Override
    public final NativeAdImageBinder getLogo() {
        // The logo is converted the same way as each image, and the result is null when there is
        // no logo.
        NativeAdModel.Image image = nativeAdData.logo;
        if (image != null) {
            return new ImageDrawableHolder(image.getDrawable(), image.getUri(), image.getScale(), image.getWidth(), image.getHeight());
        }
        return null;
    }

    @Override
    public final float getMediaContentAspectRatio() {
        NativeAdData nativeAdData = this.nativeAdData;
        Objects.requireNonNull(nativeAdData);
        return 0.0f;
    }

    @Override
    public final ObjectWrapper2 getMediaView() {
        NativeAdData nativeAdData = this.nativeAdData;
        Objects.requireNonNull(nativeAdData);
        return null;
    }
}
