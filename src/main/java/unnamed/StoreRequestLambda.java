package unnamed;

public final class StoreRequestLambda extends LambdaBase implements UnaryFunction {

  public final ListRequest request;

  /**
   * Arity 1: invoked with the StoreApiClient as its only argument.
   */
  public StoreRequestLambda(ListRequest request) { super(1); this.request = request; }

  @Override
  public final Object invoke(Object obj) {
    StoreApiClient client = (StoreApiClient)obj;
    NullChecks.checkParameterNotNull(client, "$this$callStoreServer");
    ListRequest request = this.request;
    NullChecks.checkExpressionNotNull(request, "request");
    NullChecks.checkParameterNotNull(request, "request");
    // The stored request is wrapped in a ChangeCustomerThreadStatusCall and sent through
    // CustomerServicesApi.
    return client.callService(CustomerServicesApi.class, new StoreApiClient.ChangeCustomerThreadStatusCall(request));
  }
}
