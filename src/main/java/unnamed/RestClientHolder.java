/*
 * Holds one RestCallWithTokenRetry, rejected at construction if null, and exposes it as a final
 * public field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RestClientHolder {
    public final RestCallWithTokenRetry restClientMediator;

    public RestClientHolder(RestCallWithTokenRetry restCallWithTokenRetry) {
        Intrinsics.checkNotNullParameter(restCallWithTokenRetry, "restClientMediator");
        this.restClientMediator = restCallWithTokenRetry;
    }
}
