/*
 * Fixes BaseHttpCall's method to POST and passes the other four arguments through to it unchanged.
 */
package unnamed;

import io.fabric.sdk.android.services.network.HttpMethod;

public class PostHttpRequest extends BaseHttpCall {
    public PostHttpRequest(SdkComponent component, String str, String str2, HttpConnectionProvider connectionProvider) {
        super(component, str, str2, connectionProvider, HttpMethod.POST);
    }
}
