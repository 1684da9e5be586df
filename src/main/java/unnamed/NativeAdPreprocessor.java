/*
 * Takes a JavaScript engine handle and calls the engine's native-ad preprocessing function on the
 * ad server's response body, with an isNonagon flag in the SDK params. The returned future is then
 * chained into NativeAdResponseCallback on the loader's executor, and that chained future is
 * returned.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdPreprocessor implements RemoteCall {
    public final NativeAdLoader adLoader;
    public final AdResponse2 responseSource;

    public NativeAdPreprocessor(NativeAdLoader adLoader, AdResponse2 responseSource) {
        this.adLoader = adLoader;
        this.responseSource = responseSource;
    }

    @Override
    public final ListenableFuture2 applyResponse(Object input) throws JSONException {
        NativeAdLoader adLoader = this.adLoader;
        AdResponse2 responseSource = this.responseSource;
        // The input must be the engine handle; any other type throws ClassCastException.
        NonNullValue jsEngine = (NonNullValue) input;
        Objects.requireNonNull(adLoader);
        JSONObject object = new JSONObject();
        object.put("isNonagon", Boolean.TRUE);
        JSONObject paramsJson = new JSONObject();
        paramsJson.put("response", responseSource.serverResponse.body);
        // The resulting argument has the shape {"response": body, "sdk_params": {"isNonagon":
        // true}}.
        paramsJson.put("sdk_params", object);

        ListenableFuture2 preprocessedFuture = Futures2.transformAsync(jsEngine.invokeFunction("google.afma.nativeAds.preProcessJson", paramsJson), new NativeAdResponseCallback(adLoader, jsEngine), adLoader.executor);
        return preprocessedFuture;
    }
}
