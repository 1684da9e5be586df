/*
 * Turns each ProductDescriptionEditRequest into a REST call on the owner repository's connection
 * for the captured set. The call goes through RestCallWithTokenRetry.executeWithDefaults, with a
 * ShopRequestFunction built from the same request. The null checks throw before any call is made.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestMapper implements ThrowingFunction {
  public final ProductsRepository owner;
  public final ConnectionSet set;
  @Override public final Object apply(Object p1) {
    ProductsRepository owner = this.owner;
    ConnectionSet set = this.set;
    ProductDescriptionEditRequest request = (ProductDescriptionEditRequest)p1;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(set, "$set");
    Intrinsics.checkNotNullParameter(request, "request");
    return RestCallWithTokenRetry.executeWithDefaults(owner.connection, set, request, null, null, new ShopRequestFunction(request), 12);
  }
  public RequestMapper(ProductsRepository owner, ConnectionSet set) {
    this.owner = owner;
    this.set = set;
  }
}
