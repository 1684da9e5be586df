/*
 * A SpiCall fixed to the HTTP PUT method; the other arguments pass straight through.
 */
package unnamed;

import io.fabric.sdk.android.services.network.HttpMethod;

public class PutRequest extends SpiCall {
    public PutRequest(FabricKit config, String str, String str2, RequestFactory cb) {
        super(config, str, str2, cb, HttpMethod.PUT);
    }
}
