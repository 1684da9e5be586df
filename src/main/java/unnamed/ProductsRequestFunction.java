/*
 * Sends a product description edit request for the held connection set through the repository's
 * REST client mediator, using the token-retry wrapper with a ProductDescriptionEditCall built from
 * the same request. Whatever the wrapper returns is passed back unchanged.
 */
package unnamed;

public final class ProductsRequestFunction implements ThrowingFunction {
    public final ProductsRepository productsRepository;
    public final ConnectionSet set;

    public ProductsRequestFunction(ProductsRepository productsRepositoryImpl, ConnectionSet set) {
        this.productsRepository = productsRepositoryImpl;
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        ProductsRepository productsRepositoryImpl = this.productsRepository;
        ConnectionSet set = this.set;
        ProductDescriptionEditRequest productDescriptionEditRequest = (ProductDescriptionEditRequest) obj;
        return RestCallWithTokenRetry.callWithTokenRetry$default(productsRepositoryImpl.restClientMediator, set, productDescriptionEditRequest, null, null, new ProductDescriptionEditCall(productDescriptionEditRequest), 12);
    }
}
