/*
 * Adapts an AdResponse to the NativeAdMapperBase getters. Most getters pass straight through to
 * the held response. The native image field and the "advertiser" string are read while holding the
 * response object's monitor. The loader passed to the constructor is only returned, wrapped, by
 * getLoaderWrapper.
 */
package unnamed;

import java.util.List;

public final class AdInfoWrapper extends NativeAdMapperBase {
    public AdInfoWrapper(String str, Provider3 provider3, AdResponse adResponse) {
        this.adUnitId = str;
        this.loader = provider3;
        this.adData = adResponse;
    }

    @Override
    public final String getBody() {
        return this.adData.getBody();
    }

    @Override
    public final NativeAdImageBinder getAdResponse() {
        NativeAdImageBinder parcelable;
        AdResponse adResponse = this.adData;
        // Reads nativeAdImage under the response's monitor, the same lock that getAdvertiser
        // takes, so the read cannot interleave with other code that holds that lock.
        synchronized (adResponse) {
            parcelable = adResponse.nativeAdImage;
        }
        return parcelable;
    }

    @Override
    public final RemoteAccountService getIcon() {
        return this.adData.getIcon();
    }

    @Override
    public final List<?> getImages() {
        return this.adData.getImages();
    }

    @Override
    public final String getPrice() {
        return this.adData.getPrice();
    }

    @Override
    public final String getAdvertiser() {
        String t;
        AdResponse adResponse = this.adData;
        synchronized (adResponse) {
            t = adResponse.getString("advertiser");
        }
        return t;
    }

    @Override
    public final String getStore() {
        return this.adData.getStore();
    }

    @Override
    public final VideoPlayerInterface getVideoController() {
        return this.adData.getVideoController();
    }

    @Override
    public final ObjectWrapper2 getLoaderWrapper() {
        // A new wrapper is built on every call, so two calls give distinct objects around the same
        // loader.
        return new ObjectWrapper3<>(this.loader);
    }

    public final String adUnitId;
    public final Provider3 loader;
    public final AdResponse adData;
}
