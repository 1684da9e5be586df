/*
 * Builds a SearchOrdersRequest from captured search parameters only when call runs, so
 * construction happens on whichever thread invokes it.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class CreateSearchRequestCallable implements Callable {
  public final long shopGroupId;

  public final Long shopId;

  public final String searchPhrase;

  public final int pageIndex;

  public final int pageSize;

  public CreateSearchRequestCallable(long shopGroupId, Long shopId, String searchPhrase, int pageIndex, int pageSize) {
    this.shopGroupId = shopGroupId;
    this.shopId = shopId;
    this.searchPhrase = searchPhrase;
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
  }

  @Override
  public final Object call() {
    long shopGroupId = this.shopGroupId;
    Long shopId = this.shopId;
    String searchPhrase = this.searchPhrase;
    int pageIndex = this.pageIndex;
    int pageSize = this.pageSize;

    // searchPhrase is null-checked only at call time, not when the callable is constructed.
    Intrinsics.checkNotNullParameter(searchPhrase, "$searchPhrase");
    // A null shopId is sent as -1L because the request takes a primitive long; for example, shopId
    // 7 stays 7.
    return new SearchOrdersRequest(shopGroupId, shopId == null ? -1L : shopId.longValue(), searchPhrase, pageIndex, pageSize);
  }
}
