package unnamed;

public final class SetRequestMapper2 implements tfc {

    public final OrderStatusChanger repository;

    public final ConnectionSet set;

    @Override
    public final Object apply(Object obj) {
        OrderStatusChanger repository = this.repository;
        ConnectionSet set = this.set;
        GetOrderDetailsRequest getOrderDetailsRequest = (GetOrderDetailsRequest) obj;
        tpc.e(repository, "this$0");
        tpc.e(set, "$set");
        tpc.e(getOrderDetailsRequest, "request");
        // The same request goes to the result mapper, so each response is mapped with the request
        // that produced it.
        return RestCallWithTokenRetry.callWithDefaults(repository.api, set, getOrderDetailsRequest, null, null, new OrderDetailsResultMapper(getOrderDetailsRequest), 12);
    }

    public SetRequestMapper2(OrderStatusChanger repository, ConnectionSet set) {
        this.repository = repository;
        this.set = set;
    }
}
