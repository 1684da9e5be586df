/*
 * A one-argument Kotlin function that takes a StoreApiClient, requests widget data for the
 * captured request, and returns that result mapped through WidgetDataMapper.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreWidgetDataLambda extends Lambda implements Function1 {
  public final GetWidgetDataRequest request;

  public StoreWidgetDataLambda(GetWidgetDataRequest request) { super(1); this.request = request; }

  @Override
  public final Object invoke(Object obj) {
    StoreApiClient client = (StoreApiClient)obj;
    // A null client fails before any request is made.
    Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
    GetWidgetDataRequest request = this.request;
    Intrinsics.checkNotNullExpressionValue(request, "request");
    Object widgetData = client.getWidgetData(request).map(WidgetDataMapper.INSTANCE);
    // The mapped result is checked to be non-null before it is returned.
    Intrinsics.checkNotNullExpressionValue(widgetData, "getWidgetData(request).map { it.body()!! }");
    return widgetData;
  }
}
