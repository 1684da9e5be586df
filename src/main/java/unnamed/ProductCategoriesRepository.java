package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The categories a product can be assigned to (settings first, then the network client, as Components passes them). Components builds it once (a kotlin Lazy); ProductCategoriesViewModel reads it from Components.productCategoriesRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class ProductCategoriesRepository {

    public final DatabaseMediator databaseMediator;

    public final RestCallWithTokenRetry restClientMediator;

    public ProductCategoriesRepository(DatabaseMediator databaseMediator, RestCallWithTokenRetry restClientMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        this.databaseMediator = databaseMediator;
        this.restClientMediator = restClientMediator;
    }
}
