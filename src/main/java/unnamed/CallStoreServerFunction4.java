package unnamed;

public final class CallStoreServerFunction4 extends LambdaBase implements SingleArgFunction {
    public final SendOrderMessageRequest request;

    @Override
    public Object invoke(Object value) {
        StoreApiClient client = (StoreApiClient) value;
        NullChecks.checkParameter(client, "$this$callStoreServer");
        SendOrderMessageRequest request = this.request;
        NullChecks.checkExpression(request, "request");
        NullChecks.checkParameter(request, "request");
        return client.callService(CustomerServicesApi.class, new SendOrderMessageCall(request));
    }

    public CallStoreServerFunction4(SendOrderMessageRequest request) {
        super(1);
        this.request = request;
    }
}
