package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A product's description (product editing). Components builds it once (a kotlin Lazy); ProductEditDescriptionViewModel reads it from Components.productsRepository.
 * Its only store calls are the description's (RequestMapper, ProductsRequestFunction).
 */
public final class ProductsRepository {

    public final RestCallWithTokenRetry restClientMediator;

    /** The network client under the name the description's store call reads (RequestMapper). */
    public final RestCallWithTokenRetry connection;

    public final DatabaseMediator databaseMediator;

    public ProductsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.connection = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
