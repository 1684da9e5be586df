package unnamed;

import android.view.View;

/**
 * Anything that can create an advertisement
 */
public interface NativeAdFactory<AdT> {
    /**
     * Builds one AdT from the given request, response, view and options.
     */
    AdT createAd(gl8 request, tk8 response, View view, o78 options);
}
