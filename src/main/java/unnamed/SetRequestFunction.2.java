package unnamed;

public final class SetRequestFunction implements ThrowingFunction {

    public final OrdersRepository owner;
    public final CategorySet settings;

    public SetRequestFunction(OrdersRepository ordersRepository, CategorySet categorySet) {
        this.owner = ordersRepository;
        this.settings = categorySet;
    }

    @Override
    public final Object apply(Object obj) {
        OrdersRepository owner = this.owner;
        CategorySet settings = this.settings;
        // Input must be a SearchOrdersRequest; any other type throws ClassCastException.
        SearchOrdersRequest request = (SearchOrdersRequest) obj;
        // Runs the search through the repository's client with this category set; the handler
        // keeps the request for its results.
        return RequestHelper.execute(owner.client, settings, request, null, null, new SearchOrdersResultHandler(request), 12);
    }
}
