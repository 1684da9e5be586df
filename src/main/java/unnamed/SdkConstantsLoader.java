/*
 * At construction, builds a request for the named SDK constants method that encodes and decodes
 * JSON through one shared codec. The request is addressed through the info channel of URLs that
 * cart storage loads for the current config.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class SdkConstantsLoader {
    public SdkRequest<JSONObject, JSONObject> sdkConstantsRequest;

    public SdkConstantsLoader(Context context) {
        IntentStandardUrls intentStandardUrls = ServiceLocator.INSTANCE.cartStorage
                .load(context, ConfigStore.getConfig());
        TypeCodec jsonCodec = Codecs.jsonCodec;
        SdkChannel channel = intentStandardUrls.info;
        IntentStandardUrls requestUrls = ServiceLocator.INSTANCE.cartStorage
                .load(context, ConfigStore.getConfig());
        this.sdkConstantsRequest =
                new SdkRequest<>(requestUrls.info, "google.afma.sdkConstants"
                        + ".getSdkConstants", jsonCodec,
                        jsonCodec);
    }
}
