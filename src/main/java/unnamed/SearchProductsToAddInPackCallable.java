package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the search for products to add to the pack of productId when the single is subscribed; a
 * null shop id is sent as -1 (all shops).
 */
public final class SearchProductsToAddInPackCallable implements Callable<SearchProductsToAddInPackRequest> {
    public final long productId;
    public final Long shopId;
    public final String searchPhrase;
    public final int pageIndex;
    public final int pageSize;

    public SearchProductsToAddInPackCallable(long productId, Long shopId, String searchPhrase, int pageIndex, int pageSize) {
        this.productId = productId;
        this.shopId = shopId;
        this.searchPhrase = searchPhrase;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public SearchProductsToAddInPackRequest call() {
        Intrinsics.checkNotNullParameter(searchPhrase, "$searchPhrase");
        return new SearchProductsToAddInPackRequest(productId, shopId == null ? -1L : shopId.longValue(), searchPhrase, pageIndex, pageSize);
    }
}
