package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one RestCallWithTokenRetry, fixed at construction.
 */
public final class RestClientHolder2 {
    public final RestCallWithTokenRetry restClientMediator;

    public RestClientHolder2(RestCallWithTokenRetry restClientMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        this.restClientMediator = restClientMediator;
    }
}
