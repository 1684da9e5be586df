/*
 * Mapping function that turns each product search request into a REST call through
 * RestCallWithTokenRetry. It uses the repository's client mediator and the captured connection
 * set. The result is handled by a ProductSearchResultHandler built from that same request.
 */
package unnamed;

public final class SearchProductsToAddInPackFlatMap implements ThrowingFunction {

    public final ProductSearchRepository owner;
    public final ConnectionSet settings;

    public SearchProductsToAddInPackFlatMap(ProductSearchRepository productSearchRepository, ConnectionSet categorySet) {
        this.owner = productSearchRepository;
        this.settings = categorySet;
    }

    @Override
    public final Object apply(Object obj) {
        ProductSearchRepository owner = this.owner;
        ConnectionSet settings = this.settings;
        SearchProductsToAddInPackRequest request = (SearchProductsToAddInPackRequest) obj;
        // The nulls and the final 12 are passed through unchanged to
        // RestCallWithTokenRetry.execute.
        return RestCallWithTokenRetry.execute(owner.restClientMediator, settings, request, null, null, new ProductSearchResultHandler(request), 12);
    }
}
