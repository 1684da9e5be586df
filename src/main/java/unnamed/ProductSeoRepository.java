package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A product's SEO fields (product editing). Components builds it once (a kotlin Lazy); ProductEditSeoViewModel reads it from Components.productSeoRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class ProductSeoRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public ProductSeoRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
