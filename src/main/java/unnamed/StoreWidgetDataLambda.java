package unnamed;

public final class StoreWidgetDataLambda extends LambdaBase implements UnaryFunction {
  public final GetWidgetDataRequest request;

  /**
   * Arity 1: the only argument is the client receiving the call.
   */
  public StoreWidgetDataLambda(GetWidgetDataRequest request) { super(1); this.request = request; }

  @Override
  public final Object invoke(Object obj) {
    // Any other argument type fails the cast; a null one fails the check below.
    StoreApiClient client = (StoreApiClient)obj;
    NullChecks.checkParameterNotNull(client, "$this$callStoreServer");
    GetWidgetDataRequest request = this.request;
    NullChecks.checkExpressionNotNull(request, "request");
    // The response stream is mapped element by element through WidgetMappers.INSTANCE.
    Object widgetData = client.getWidgetData(request).map(WidgetMappers.INSTANCE);
    NullChecks.checkExpressionNotNull(widgetData, "getWidgetData(request).map { it.body()!! }");
    return widgetData;
  }
}
