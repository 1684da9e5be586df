/*
 * Sends each search orders request it receives to the store for the held connection set through
 * RestCallWithTokenRetry, with a SearchOrdersResultHandler built on the same request reading the
 * reply.
 */
package unnamed;

public final class SearchOrdersRequestFunction implements ThrowingFunction {

    public final OrdersRepository owner;
    public final ConnectionSet settings;

    public SearchOrdersRequestFunction(OrdersRepository ordersRepository, ConnectionSet categorySet) {
        this.owner = ordersRepository;
        this.settings = categorySet;
    }

    @Override
    public final Object apply(Object obj) {
        OrdersRepository owner = this.owner;
        ConnectionSet settings = this.settings;
        // Any input of another type fails here with a ClassCastException.
        SearchOrdersRequest request = (SearchOrdersRequest) obj;
        return RestCallWithTokenRetry.callWithTokenRetry$default(owner.restClientMediator, settings, request, null, null, new SearchOrdersResultHandler(request), 12);
    }
}
