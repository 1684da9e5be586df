/*
 * The constructor rejects a null helper through Intrinsics before storing it, and the class offers
 * nothing but that public field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one RestCallWithTokenRetry, fixed at construction.
 */
public final class CustomerSearchRepository {
    public final RestCallWithTokenRetry restClientMediator;

    public CustomerSearchRepository(RestCallWithTokenRetry restClientMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        this.restClientMediator = restClientMediator;
    }
}
