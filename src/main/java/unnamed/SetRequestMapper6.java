package unnamed;

public final class SetRequestMapper6 implements ThrowingFunction {

    public final ProductSearchRepository owner;
    public final CategorySet settings;

    public SetRequestMapper6(ProductSearchRepository productSearchRepository, CategorySet categorySet) {
        this.owner = productSearchRepository;
        this.settings = categorySet;
    }

    @Override
    public final Object apply(Object obj) {
        ProductSearchRepository owner = this.owner;
        CategorySet settings = this.settings;
        // Input must be a ProductSearchRequest; any other type throws ClassCastException.
        ProductSearchRequest request = (ProductSearchRequest) obj;
        // Runs the product search through the repository's client with this category set; the
        // handler keeps the request.
        return RequestHelper.execute(owner.client, settings, request, null, null, new ProductSearchResultHandler(request), 12);
    }
}
