/*
 * Maps each related-products search request to a call to RestCallWithTokenRetry.callWithRetry. The
 * call uses the owner's rest client mediator and the connection set that was fixed at
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusRefresher implements ThrowingFunction {
  public final SearchRelatedProductsUseCase owner;

  public final ConnectionSet set;

  public OrderStatusRefresher(SearchRelatedProductsUseCase searchRelatedProductsUseCase,
      ConnectionSet connectionSet) {
    owner = searchRelatedProductsUseCase;
    set = connectionSet;
  }

  @Override
  public final Object apply(Object obj) {
    SearchRelatedProductsUseCase owner = this.owner;
    ConnectionSet set = this.set;
    SearchRelatedProductsRequest searchRelatedProductsRequest = (SearchRelatedProductsRequest) obj;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(set, "$set");
    Intrinsics.checkNotNullParameter(searchRelatedProductsRequest, "it");
    // The request is passed twice: once as the call argument and once wrapped in a
    // StoreServerRequestFunction. The two nulls and 12 are passed through as given.
    return RestCallWithTokenRetry.callWithRetry(owner.restClientMediator, set, searchRelatedProductsRequest, null, null,
        new StoreServerRequestFunction(searchRelatedProductsRequest), 12);
  }
}
