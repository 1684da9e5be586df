package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A product's list of specific prices (product editing). Components builds it once (a kotlin Lazy); ProductSpecificPricesViewModel reads it from Components.specificPricesRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class ProductSpecificPricesRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public ProductSpecificPricesRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
